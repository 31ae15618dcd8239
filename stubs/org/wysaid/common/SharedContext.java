// Stand-in for wysaid's SharedContext (the CGE filter engine is not served here); holds no GL context.
package org.wysaid.common;

public class SharedContext {
    private SharedContext() {
    }

    public static SharedContext create() {
        return new SharedContext();
    }

    public boolean makeCurrent() {
        return true;
    }

    public void release() {
    }
}
