package app.event;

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

        // The cast means every subclass must be a MainActivity, or onCreate throws
        // ClassCastException.
        setContentView(((MainActivity) this).layoutId);
        Boolean enableOrientationChange = BuildConfig.ENABLE_ORIENTATION_CHANGE;
        Intrinsics.checkNotNullExpressionValue(enableOrientationChange, "BuildConfig.ENABLE_ORIENTATION_CHANGE");
        // -1 leaves the orientation unspecified; 1 locks the screen to portrait.
        setRequestedOrientation(enableOrientationChange.booleanValue() ? -1 : 1);
    }

    public abstract void updateUserCache(User user);

}
