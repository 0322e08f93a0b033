package com.lorvivan.homesigndoctor.entity.examination;

public class T_mxjb_sf_yyqk {
}
