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

/**
 * Component that injects dependencies into all feature screens.
 */
public abstract class BaseFeatureHolder implements AddFragmentInjector, AuthFragmentInjector, ChangePasswordInjector, CommentInjector, EditInjector, FeedbackFragmentInjector, FiltersFragmentInjector, InstructionFragmentInjector, ProfileFragmentInjector, ProjectsFragmentInjector, RecoveryFragmentInjector, SplashFragmentInjector, TimeTrackingFragmentInjector, FragmentInjector, q.a.a.b.b.a, q.a.b.a {
}
