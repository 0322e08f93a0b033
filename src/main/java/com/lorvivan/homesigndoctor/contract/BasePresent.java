/*
 * Base presenter type: every response reaches it as a BaseRsp through onEvent.
 */
package com.lorvivan.homesigndoctor.contract;

import com.lorvivan.homesigndoctor.contract.entity.BaseRsp;

public interface BasePresent {
    public void onEvent(BaseRsp baseRsp);
}
