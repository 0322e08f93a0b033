package com.lorvivan.homesigndoctor.entity.manager;

public class RenewSignCountMonth {
}
