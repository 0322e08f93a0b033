/*
 * Holds four of the six fields AppIndexCount carries, under the same names and types, leaving out
 * mapCount and rank. There is no logic: getters return the stored references and setters replace
 * them, so each field is null until set.
 */
package com.lorvivan.homesigndoctor.entity.manager;

import java.util.List;

public class DataMulti {

    private List<PieData> mapPers;
    private List<PieData> mapEconomic;
    private SignCount signTotal;
    private BarLineData signTotalState;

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

    public SignCount getSignTotal() {
        return signTotal;
    }

    public void setSignTotal(SignCount signTotal) {
        this.signTotal = signTotal;
    }

    public BarLineData getSignTotalState() {
        return signTotalState;
    }

    public void setSignTotalState(BarLineData signTotalState) {
        this.signTotalState = signTotalState;
    }


}
