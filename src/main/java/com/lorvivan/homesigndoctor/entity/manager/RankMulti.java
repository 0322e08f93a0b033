/*
 * Holds fifteen lists of Rank: total, plus one list for each combination of one to three of the
 * names work, follow, health and refuse. There are four single names, six pairs and four triples.
 * Every list starts null, and there is no accessor that picks a list by a set of names, so callers
 * must choose the getter that matches their selection.
 */
package com.lorvivan.homesigndoctor.entity.manager;

import java.util.List;

public class RankMulti {
    private List<Rank> total;
    private List<Rank> work;
    private List<Rank> follow;
    private List<Rank> health;
    private List<Rank> refuse;
    private List<Rank> workFollow;
    private List<Rank> workHealth;
    private List<Rank> workRefuse;
    private List<Rank> followHealth;
    private List<Rank> followRefuse;
    private List<Rank> healthRefuse;
    /**
     * Combined names always list their parts in the order work, follow, health, refuse, so follow
     * with refuse is followRefuse and health with refuse is healthRefuse; a new combination field
     * should keep that order.
     */
    private List<Rank> workFollowHealth;
    private List<Rank> workFollowRefuse;
    private List<Rank> followHealthRefuse;
    private List<Rank> workHealthRefuse;

    public List<Rank> getTotal() {
        return total;
    }

    public void setTotal(List<Rank> total) {
        this.total = total;
    }

    public List<Rank> getWork() {
        return work;
    }

    public void setWork(List<Rank> work) {
        this.work = work;
    }

    /**
     * The accessors do not follow the field order, so locate them by name when adding or changing
     * one.
     */
    public List<Rank> getWorkFollowRefuse() {
        return workFollowRefuse;
    }

    public void setWorkFollowRefuse(List<Rank> workFollowRefuse) {
        this.workFollowRefuse = workFollowRefuse;
    }

    public List<Rank> getWorkFollow() {
        return workFollow;
    }

    public void setWorkFollow(List<Rank> workFollow) {
        this.workFollow = workFollow;
    }

    public List<Rank> getHealthRefuse() {
        return healthRefuse;
    }

    public void setHealthRefuse(List<Rank> healthRefuse) {
        this.healthRefuse = healthRefuse;
    }

    public List<Rank> getWorkFollowHealth() {
        return workFollowHealth;
    }

    public void setWorkFollowHealth(List<Rank> workFollowHealth) {
        this.workFollowHealth = workFollowHealth;
    }

    public List<Rank> getFollowHealthRefuse() {
        return followHealthRefuse;
    }

    public void setFollowHealthRefuse(List<Rank> followHealthRefuse) {
        this.followHealthRefuse = followHealthRefuse;
    }

    public List<Rank> getHealth() {
        return health;
    }

    public void setHealth(List<Rank> health) {
        this.health = health;
    }

    public List<Rank> getWorkHealthRefuse() {
        return workHealthRefuse;
    }

    public void setWorkHealthRefuse(List<Rank> workHealthRefuse) {
        this.workHealthRefuse = workHealthRefuse;
    }

    public List<Rank> getRefuse() {
        return refuse;
    }

    public void setRefuse(List<Rank> refuse) {
        this.refuse = refuse;
    }

    public List<Rank> getFollowRefuse() {
        return followRefuse;
    }

    public void setFollowRefuse(List<Rank> followRefuse) {
        this.followRefuse = followRefuse;
    }

    public List<Rank> getWorkHealth() {
        return workHealth;
    }

    public void setWorkHealth(List<Rank> workHealth) {
        this.workHealth = workHealth;
    }

    public List<Rank> getWorkRefuse() {
        return workRefuse;
    }

    public void setWorkRefuse(List<Rank> workRefuse) {
        this.workRefuse = workRefuse;
    }

    public List<Rank> getFollowHealth() {
        return followHealth;
    }

    public void setFollowHealth(List<Rank> followHealth) {
        this.followHealth = followHealth;
    }

    public List<Rank> getFollow() {
        return follow;
    }

    public void setFollow(List<Rank> follow) {
        this.follow = follow;
    }
}
