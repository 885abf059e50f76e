/*
 * Base activity that sets its content view and allows or locks screen rotation from a build flag.
 * Subclasses must supply updateUserCache.
 */
package app.event;

import android.content.pm.ActivityInfo;
import android.os.Bundle;

import com.redmadrobot.watcher.ui.activity.MainActivity;

import androidx.appcompat.app.AppCompatActivity;

import app.domain.model.User;

import com.redmadrobot.watcher.BuildConfig;

import kotlin.jvm.internal.Intrinsics;

public abstract class BaseActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The cast means only a MainActivity can run this onCreate; any other subclass fails here
        // with ClassCastException.
        setContentView(((MainActivity) this).layoutId);
        Boolean enableOrientationChange = BuildConfig.ENABLE_ORIENTATION_CHANGE;
        Intrinsics.checkNotNullExpressionValue(enableOrientationChange, "BuildConfig.ENABLE_ORIENTATION_CHANGE");
        // With the flag true the system picks the orientation; with it false the screen stays in
        // portrait.
        setRequestedOrientation(enableOrientationChange.booleanValue() ? ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    public abstract void updateUserCache(User user);

}
