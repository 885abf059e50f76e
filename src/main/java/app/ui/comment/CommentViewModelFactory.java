package app.ui.comment;

import app.core.data.usecase.VerificationViewModel;

import com.redmadrobot.watcher.ui.fragment.comment.CommentViewModel;

import o.o.x_2;
import o.o.z_2;

/**
 * Creates a CommentViewModel and asks the provider for a VerificationViewModel on every call of a.
 */
public final class CommentViewModelFactory implements o.l.a.b {
   public final s.a.a<VerificationViewModel> commentRepositoryProvider;
   @Override
   public z_2 a(x_2 creationExtras) {
      return new CommentViewModel(this.commentRepositoryProvider.get());
   }

   public CommentViewModelFactory(s.a.a<VerificationViewModel> commentRepositoryProvider) {
      this.commentRepositoryProvider = commentRepositoryProvider;
   }
}
