/*
 * Navigation directions for the change-password action. The constructor stores a required query in
 * a map, getActionId names the destination action, and getArguments copies the query into a new
 * Bundle under the key "query". equals, hashCode and toString all read the query through getQuery.
 */
package app.base;

import android.os.Bundle;

import com.redmadrobot.watcher.R;

import java.util.HashMap;

import androidx.navigation.NavDirections;

public class ActionToChangePasswordFragmentArgs implements NavDirections {
	public final HashMap arguments;
	
	/**
	 * A null query throws IllegalArgumentException before anything is stored in the map.
	 */
	public ActionToChangePasswordFragmentArgs(String query, Placeholder placeholder) {
		this.arguments = new HashMap();
		if (query != null) {
			this.arguments.put("query", query);
			return;
		}
		throw new IllegalArgumentException("Argument \"query\" is marked as non-null but was passed a null value.");
	}
	
	@Override
	public int getActionId() {
		return R.id.action_to_change_password_fragment;
	}
	
	@Override
	public Bundle getArguments() {
		Bundle bundle = new Bundle();
		if (this.arguments.containsKey("query")) {
			bundle.putString("query", (String) this.arguments.get("query"));
		}
		return bundle;
	}
	
	public String getQuery() {
		return (String) this.arguments.get("query");
	}
	
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null || ActionToChangePasswordFragmentArgs.class != obj.getClass()) {
			return false;
		}
		ActionToChangePasswordFragmentArgs that = (ActionToChangePasswordFragmentArgs) obj;
		if (this.arguments.containsKey("query") != that.arguments.containsKey("query")) {
			return false;
		}
		if (getQuery() != null ? getQuery().equals(that.getQuery()) : that.getQuery() == null) {
			return true;
		}
		return false;
	}
	
	public int hashCode() {
		// With a null query this is 31 * (0 + 31) + actionId, that is 961 plus the action id.
		return (31 * ((getQuery() != null ? getQuery().hashCode() : 0) + 31)) + getActionId();
	}
	
	public String toString() {
		return "ActionToChangePasswordFragment(actionId=" + getActionId() + "){query=" + getQuery() + "}";
	}
}
