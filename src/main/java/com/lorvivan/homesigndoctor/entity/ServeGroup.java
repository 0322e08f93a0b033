/*
 * Declares an empty class with no fields or methods.
 */
package com.lorvivan.homesigndoctor.entity;

public class ServeGroup {
}
