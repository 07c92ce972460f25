// Stand-in for LitePal's LitePalApplication, written from the app's calls (LitePalApplication.getContext()).
package org.litepal;

import android.app.Application;
import android.content.Context;

public class LitePalApplication extends Application {

    private static Context sContext;

    /** The running application, once it has been attached. */
    public static Context getContext() {
        // This returns null before attach here, while LitePal throws GlobalException instead.
        return sContext;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        sContext = this;
    }
}
