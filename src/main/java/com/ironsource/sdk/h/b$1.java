/*
 * Forwards each callback to the delegate and, after a success, stores the current time as
 * "lastReferencedTime" for the item's name through the owner's d.
 */
package com.ironsource.sdk.h;

import unnamed.ReferenceTimeMap;

public final class b$1 implements com.ironsource.sdk.k.c {
    public com.ironsource.sdk.h.b b;
    public com.ironsource.sdk.k.c a;

    public b$1(com.ironsource.sdk.h.b owner, com.ironsource.sdk.k.c delegate) {
        this.b = owner;
        this.a = delegate;
    }

    @Override
    public final void a(c info) {
        // The delegate runs first, so a failing timestamp write cannot keep it from hearing of the
        // success.
        a.a(info);
        try {
            // Record when this file was last referenced
            ReferenceTimeMap timeMap = new ReferenceTimeMap() {
                {
                    put("lastReferencedTime", System.currentTimeMillis());
                }
            };
            b.d.c(info.getName(), timeMap);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void a(c info, com.ironsource.sdk.g.e error) {
        // Failures are only forwarded; no timestamp is recorded.
        a.a(info, error);
    }
}
