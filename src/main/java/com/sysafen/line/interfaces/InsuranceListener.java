/*
 * Callback fired when an insurance entry is deleted; carries no arguments.
 */
package com.sysafen.line.interfaces;

public interface InsuranceListener {
    void onInsuranceDeleteListener();
}
