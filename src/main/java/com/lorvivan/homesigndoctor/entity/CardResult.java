/*
 * Wraps a single userCard string, which is null until setUserCard is called.
 */
package com.lorvivan.homesigndoctor.entity;

public class CardResult {

    private String userCard;

    public String getUserCard() {
        return userCard;
    }

    public void setUserCard(String userCard) {
        this.userCard = userCard;
    }
}
