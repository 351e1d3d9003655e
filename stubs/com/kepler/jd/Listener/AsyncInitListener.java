// Stand-in for the Kepler (JD) e-commerce SDK: the answer to its set-up.
package com.kepler.jd.Listener;

public interface AsyncInitListener {
    void onSuccess();

    void onFailure();
}
