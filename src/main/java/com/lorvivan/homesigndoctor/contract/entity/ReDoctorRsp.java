package com.lorvivan.homesigndoctor.contract.entity;

public class ReDoctorRsp {
}
