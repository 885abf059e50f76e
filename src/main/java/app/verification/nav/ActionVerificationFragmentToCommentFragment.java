/*
 * Navigation directions to the comment screen that carry an int array under the key "ids".
 * getArguments copies the stored array into a fresh Bundle. equals and hashCode look at the
 * array's contents and at the fixed action id, so two instances built from separate arrays with
 * the same values compare equal.
 */
package app.verification.nav;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.redmadrobot.watcher.R;

import java.util.Arrays;
import java.util.HashMap;

public class ActionVerificationFragmentToCommentFragment implements NavDirections {
	/**
	 * The constructor always puts "ids" with a non-null array, so getIds never returns null for an
	 * instance built through it.
	 */
	public final HashMap argsMap = new HashMap();

	public ActionVerificationFragmentToCommentFragment(int[] ids, FragmentArgs marker) {
		if (ids == null) {
			throw new IllegalArgumentException("Argument \"ids\" is marked as non-null but was passed a null value.");
		} else {
			this.argsMap.put("ids", ids);
		}
	}

	@Override
	public int getActionId() {
		return R.id.action_verification_fragment_to_commentFragment;
	}

	@Override
	public Bundle getArguments() {
		Bundle result = new Bundle();
		// The key check leaves the Bundle empty rather than storing null when no ids were put.
		if (this.argsMap.containsKey("ids")) {
			int[] ids = (int[])this.argsMap.get("ids");
			result.putIntArray("ids", ids);
		}

		return result;
	}

	public int[] getIds() {
		return (int[])this.argsMap.get("ids");
	}

	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		} else if (obj != null && ActionVerificationFragmentToCommentFragment.class == obj.getClass()) {
			ActionVerificationFragmentToCommentFragment other = (ActionVerificationFragmentToCommentFragment)obj;
			// An instance that has the key never equals one that lacks it, whatever the arrays
			// hold.
			if (this.argsMap.containsKey("ids") != other.argsMap.containsKey("ids")) {
				return false;
			} else {
				if (this.getIds() != null) {
					// Arrays.equals compares element by element in order, so {1, 2} and {2, 1}
					// differ.
					if (!Arrays.equals(this.getIds(), other.getIds())) {
						return false;
					}
				} else if (other.getIds() != null) {
					return false;
				}

				return true;
			}
		} else {
			return false;
		}
	}

	public int hashCode() {
		int result = 1;
		// For ids {1}, Arrays.hashCode gives 32, so result is 31 + 32 = 63 and the method returns
		// 1953 plus the action id.
		result = 31 * result + Arrays.hashCode(this.getIds());
		return 31 * result + R.id.action_verification_fragment_to_commentFragment;
	}

	public String toString() {
		return "ActionVerificationFragmentToCommentFragment(actionId=" + R.id.action_verification_fragment_to_commentFragment + "){ids=" + this.getIds() + "}";
	}
}
