package com.lorvivan.homesigndoctor.entity.examination;

public class Jktj_shfs {
}
