/*
 * Three timer states: started, paused and finished.
 */
package com.syvevik.ctzs.utlis.countdowntimer;

public enum TimerState {

    START,
    PAUSE,
    FINISH;
}
