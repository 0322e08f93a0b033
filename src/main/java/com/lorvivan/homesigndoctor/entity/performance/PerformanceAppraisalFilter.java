package com.lorvivan.homesigndoctor.entity.performance;

public class PerformanceAppraisalFilter {
}
