package app.base;

import app.ui.add.AddFragmentInjector;
import app.auth.coroutines.AuthFragmentInjector;
import app.ui.comment.CommentInjector;
import app.edit.coroutines.EditInjector;
import app.ui.feedback.di.FeedbackFragmentInjector;
import app.ui.filter.di.FiltersFragmentInjector;
import app.ui.instruction.di.InstructionFragmentInjector;
import app.password.coroutines.ChangePasswordInjector;
import app.ui.profile.di.ProfileFragmentInjector;
import app.ui.projects.ProjectsFragmentInjector;
import app.ui.recovery.RecoveryFragmentInjector;
import splash.hilt.SplashFragmentInjector;
import app.ui.timetracking.TimeTrackingFragmentInjector;
import app.verification.nav.FragmentInjector;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Component that injects dependencies into all feature screens.
 */
public abstract class BaseFeatureHolder implements AddFragmentInjector, AuthFragmentInjector, ChangePasswordInjector, CommentInjector, EditInjector, FeedbackFragmentInjector, FiltersFragmentInjector, InstructionFragmentInjector, ProfileFragmentInjector, ProjectsFragmentInjector, RecoveryFragmentInjector, SplashFragmentInjector, TimeTrackingFragmentInjector, FragmentInjector, FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, GeneratedComponent {
}
