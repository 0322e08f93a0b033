package com.lorvivan.homesigndoctor.contract.entity;

/**
 * Reply of a booking. The screens only need to know it succeeded.
 */
public class BookRegRsp extends BaseRsp {
}
