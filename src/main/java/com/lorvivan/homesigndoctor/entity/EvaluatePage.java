/*
 * Extends the generic Page<T> with two extra references, an EvaluateComprehensive under compre and
 * a list of EvaluateTotal under total; both stay null until set.
 */
package com.lorvivan.homesigndoctor.entity;

import java.util.List;

public class EvaluatePage<T> extends Page<T> {
    private EvaluateComprehensive compre;
    private List<EvaluateTotal> total;

    public EvaluateComprehensive getCompre() {
        return compre;
    }

    public void setCompre(EvaluateComprehensive compre) {
        this.compre = compre;
    }

    public List<EvaluateTotal> getTotal() {
        return total;
    }

    public void setTotal(List<EvaluateTotal> total) {
        this.total = total;
    }

}
