/*
 * Bundles the data for one screen of manager figures: a sign count, a workload object, the full
 * set of Rank lists in RankMulti, two PieData lists and one BarLineData. It is a pure holder with
 * no logic, and each field stays null until its setter runs.
 */
package com.lorvivan.homesigndoctor.entity.manager;

import java.util.List;

public class AppIndexCount {

    private SignCount signTotal;
    private Workload mapCount;
    private RankMulti rank;
    /**
     * These two lists, signTotal and signTotalState have the same names and types as in DataMulti,
     * which holds exactly these four of the six fields here.
     */
    private List<PieData> mapPers;
    private List<PieData> mapEconomic;
    private BarLineData signTotalState;

    public SignCount getSignTotal() {
        return signTotal;
    }

    public void setSignTotal(SignCount signTotal) {
        this.signTotal = signTotal;
    }

    public Workload getMapCount() {
        return mapCount;
    }

    public void setMapCount(Workload mapCount) {
        this.mapCount = mapCount;
    }

    public RankMulti getRank() {
        return rank;
    }

    public void setRank(RankMulti rank) {
        this.rank = rank;
    }

    public List<PieData> getMapPers() {
        return mapPers;
    }

    public void setMapPers(List<PieData> mapPers) {
        this.mapPers = mapPers;
    }

    public List<PieData> getMapEconomic() {
        return mapEconomic;
    }

    public void setMapEconomic(List<PieData> mapEconomic) {
        this.mapEconomic = mapEconomic;
    }

    public BarLineData getSignTotalState() {
        return signTotalState;
    }

    public void setSignTotalState(BarLineData signTotalState) {
        this.signTotalState = signTotalState;
    }
}
