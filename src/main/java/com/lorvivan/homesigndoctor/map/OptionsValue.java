package com.lorvivan.homesigndoctor.map;

public class OptionsValue {
}
