package com.base.net;

import com.base.model.Base;

/** Receives every parsed response of MCBaseAPI, tagged with the caller's whichAPI code. */
public interface SNRequestDataListener {
    void onCompleteData(Base base, int whichAPI);
}
