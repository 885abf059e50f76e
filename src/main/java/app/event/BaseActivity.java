package app.event;

import android.os.Bundle;

import com.redmadrobot.watcher.ui.activity.MainActivity;

import app.core.client.BuildConfig;

public abstract class BaseActivity extends o.b.k.e {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The cast means every subclass must be a MainActivity, or onCreate throws
        // ClassCastException.
        setContentView(((MainActivity) this).layoutId);
        Boolean bool = BuildConfig.ENABLE_ORIENTATION_CHANGE;
        t.n.c.h.b(bool, "BuildConfig.ENABLE_ORIENTATION_CHANGE");
        // -1 leaves the orientation unspecified; 1 locks the screen to portrait.
        setRequestedOrientation(bool.booleanValue() ? -1 : 1);
    }

}
