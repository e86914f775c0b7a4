package session;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

/** Stand-in for the media library's session token: names the session service that a controller binds to. */
public final class SessionToken {
    public final ComponentName component;
    public final Impl impl;

    public SessionToken(Context context, ComponentName component) {
        this.component = component;
        boolean legacy = false;
        Intent browser = new Intent("android.media.browse.MediaBrowserService").setPackage(component.getPackageName());
        for (ResolveInfo info : context.getPackageManager().queryIntentServices(browser, 0)) {
            legacy |= info.serviceInfo.name.equals(component.getClassName());
        }
        this.impl = new Impl(legacy);
    }

    public static final class Impl {
        private final boolean legacy;

        Impl(boolean legacy) {
            this.legacy = legacy;
        }

        /** True for a service that is only a legacy media browser. */
        public boolean isLegacySession() {
            return legacy;
        }
    }
}
