/*
 * Control contract for a timer: start, stop, reset, pause and resume.
 */
package com.syvevik.ctzs.utlis.countdowntimer;

public interface ITimerSupport {

    void start();

    void stop();

    void reset();

    void pause();

    void resume();

}
