/*
 * Runs the screen that adds a time entry for one project and date. initView reads the navigation
 * arguments, shows the project name and connects the toolbar, add button, hours panel and
 * description field to AddViewModel. The model's states stream sets the button's enabled flag, the
 * shown time and the description warning, and its actions stream carries one-off events: an
 * IndicateTime action opens a time picker, and any other action goes to the base class. On save,
 * getTimeInfo reads the shown "hours:minutes" text, project name and description back from the
 * views and hands a TimeInfo to the model. Views are found through a per-fragment cache that is
 * emptied when the view is destroyed.
 */
package com.redmadrobot.watcher.ui.fragment.add;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import app.domain.model.Project;
import app.domain.model.TimeInfo;
import app.base.ViewIds;
import app.event.Action;
import app.event.ViewState;
import app.event.WrappedAction;
import app.ui.add.ActionAddFragmentToProjectsFragment;
import app.ui.add.AddFragmentArgs;
import app.ui.add.AddFragmentTimeListener;
import app.ui.add.AddState;
import app.ui.add.HiltAddFragment;
import app.ui.add.IndicateTime;
import app.channel.ValueObserver;
import com.redmadrobot.watcher.R;
import com.redmadrobot.watcher.util.ExtensionsKt;

import java.util.HashMap;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;

import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;

import org.joda.time.DateTime;
import org.joda.time.Minutes;

/** Time entry creation screen fragment. */
public final class AddFragment extends HiltAddFragment {

  /**
   * Builds the entry from what is on screen, not from model state. For example, "2:15" gives hours
   * 2 and halfHour 0.5, which is 150 minutes, and "3:00" gives 180. Text without a ':' makes
   * get(1) throw, and a part that is not numeric makes parseDouble throw.
   */
  @NotNull
  private TimeInfo getTimeInfo(final int projectId, @NotNull final String date) {
    TextView spentHoursView = (TextView) findCachedView(ViewIds.spent_hours);
    String time = spentHoursView.getText().toString();
    double hours =
        Double.parseDouble(StringsKt.split(time, new String[] {":"}, false, 0).get(0));
    // any non-zero minutes count as half an hour
    double halfHour =
        Double.parseDouble(StringsKt.split(time, new String[] {":"}, false, 0).get(1))
                != 0
            ? 0.5
            : 0;
    // The int cast truncates, but both terms are whole or half hours, so the product is always a
    // whole number of minutes: 2.5 * 60 = 150.
    Minutes minutesSpent = Minutes.minutes((int) ((hours + halfHour) * 60));
    TextView projectNameView = (TextView) findCachedView(ViewIds.project_name);
    String projectName = projectNameView.getText().toString();
    // The id comes from the navigation arguments and the name from the on-screen label. The list
    // is left empty.
    Project project = new Project(projectId, projectName, CollectionsKt.emptyList());
    EditText descriptionView = (EditText) findCachedView(ViewIds.description);
    String description = descriptionView.getText().toString();
    // The id is always 0, the status is "pending", and the last two fields are null. The date
    // string must be a form that Joda's DateTime constructor accepts.
    return new TimeInfo(
        0, project, description, minutesSpent, "pending", new DateTime(date), null, null);
  }

  /**
   * @param event representation of one-off event, that should be handled by the view.
   */
  private void onEventReceived(@NotNull Action event) {
    if (event instanceof IndicateTime) {
      String time = ((IndicateTime) event).time;
      // The same parsing as getTimeInfo, so the picker opens at the time that would be saved.
      double hours = Double.parseDouble(
                            StringsKt.split(time, new String[] {":"}, false, 0).get(0))
                        + (Double.parseDouble(
                               StringsKt.split(time, new String[] {":"}, false, 0).get(1))
                           != 0
                               ? 0.5
                               : 0);
      // With "1:45", hours is 1.5, so hour is 1 and minute is 30.
      int hour = (int) hours;
      // The hours figure only ever has a fraction of 0 or .5, so the picker opens at minute 0 or
      // 30.
      int minute = hours % 1 == 0.0 ? 0 : 30;
      // The chosen time goes to an AddFragmentTimeListener that holds this fragment. The final
      // false is the library's 24-hour-mode flag.
      TimePickerDialog timePickerDialog = TimePickerDialog.newInstance(new AddFragmentTimeListener(this), hour, minute, false);
      timePickerDialog.setMinTime(0, 30, 0);
      timePickerDialog.setMaxTime(8, 60, 0);
      timePickerDialog.show(requireActivity().getSupportFragmentManager(), getString(R.string.time));
    } else {
      // Only IndicateTime is handled here; every other action takes the base class's path.
      super.handleEvent(event);
    }
  }

  /**
   * @param state new state of the view to represent.
   */
  private void onStateChange(@NotNull ViewState state) {
    // States that are not AddState are ignored.
    if (state instanceof AddState) {
      Button button = (Button) findCachedView(ViewIds.button_action);
      button.setEnabled(((AddState) state).isEnableButton);
      TextView spentHoursView = (TextView) findCachedView(ViewIds.spent_hours);
      spentHoursView.setText(((AddState) state).indicateTime);
      TextView errorTextView = (TextView) findCachedView(ViewIds.description_warming_text);
      // The warning shows exactly when the model reports the description as invalid.
      errorTextView.setVisibility(((AddState) state).isTextValid ? View.GONE : View.VISIBLE);
    }
  }

  @Override
  public void initView(@NotNull View view) {
    getAppBarLayout().setBackgroundResource(R.color.transparent);
    getToolbar().setNavigationIcon(R.drawable.ic_cross);
    Bundle arguments = getArguments();
    AddFragmentArgs addFragmentArgs = arguments != null ? AddFragmentArgs.fromBundle(arguments) : null;
    // When there are no arguments, String.valueOf turns null into the text "null", and projectId
    // falls back to 0.
    String projectName = String.valueOf(addFragmentArgs != null ? addFragmentArgs.getProjectName() : null);
    int projectId = addFragmentArgs != null ? addFragmentArgs.getProjectId() : 0;
    String date = String.valueOf(addFragmentArgs != null ? addFragmentArgs.getDate() : null);
    Button buttonEnter = (Button) findCachedView(ViewIds.button_action);
    TextView projectNameText = (TextView) findCachedView(ViewIds.project_name);
    projectNameText.setText(projectName);
    buttonEnter.setText(getString(R.string.add));

    // This one model instance is captured by every listener below.
    AddViewModel model = getAddViewModel();

    getToolbar().setNavigationOnClickListener(
            new View.OnClickListener() {
              @Override
              public final void onClick(View v) {
                // Navigates back by wrapping an action that carries the same date, with a null
                // second argument.
                model.actions.send(
                                new WrappedAction(new ActionAddFragmentToProjectsFragment(date, null)));
              }
            });
    buttonEnter.setOnClickListener(
            new View.OnClickListener() {
              @Override
              public final void onClick(View v) {
                // The keyboard is hidden before the views are read and the entry is handed to the
                // model.
                ExtensionsKt.hideKeyboard(AddFragment.this.getActivity());
                TimeInfo entry = getTimeInfo(projectId, date);
                model.onAddClicked(entry);
              }
            });
    findCachedView(ViewIds.hours_panel)
        .setOnClickListener(
            new View.OnClickListener() {
              @Override
              public final void onClick(View v) {
                // Sends the model's current time as an IndicateTime action. It comes back through
                // the actions observer to onEventReceived, which opens the picker.
                model.actions.send(
                        new IndicateTime(model.indicateTime));
              }
            });
    EditText description = (EditText) findCachedView(ViewIds.description);
    description.addTextChangedListener(
        new TextWatcher() {
          public void afterTextChanged(Editable s) {
            EditText description = (EditText) AddFragment.this.findCachedView(ViewIds.description);
            String text = description.getText().toString();
            // a description needs more than three non-blank characters
            model.isTextValid = TextUtils.getTrimmedLength(text) > 3;
            // The flag is written first, so setContentState runs after the new value is in place.
            model.setContentState();
          }

          public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

          public void onTextChanged(CharSequence s, int start, int before, int count) {}
        });
    ((EditText) findCachedView(ViewIds.description)).setHorizontallyScrolling(false);
    EditText descriptionView = (EditText) findCachedView(ViewIds.description);
    // Together with turning off horizontal scrolling, this lets the description wrap onto as many
    // lines as it needs.
    descriptionView.setMaxLines(Integer.MAX_VALUE);
    ((EditText) findCachedView(ViewIds.description))
        .setOnEditorActionListener(
            new TextView.OnEditorActionListener() {
              @Override
              public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
                // Saving on the IME "done" action only happens while the button is enabled,
                // which matches the button's own click path.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                  if (buttonEnter.isEnabled()) {
                    ExtensionsKt.hideKeyboard(AddFragment.this.getActivity());
                    TimeInfo entry = getTimeInfo(projectId, date);
                    AddFragment.this.getAddViewModel().onAddClicked(entry);
                    return true;
                  }
                }
                // Returning false leaves every other editor action, and "done" while the button is
                // disabled, to default handling.
                return false;
              }
            });
  }

  @Override
  public int getLayoutId() {
    // The value is set once, in the constructor.
    return layoutId;
  }

  @Override
  public void observeViewModel() {
    AddViewModel viewModel = getAddViewModel();
    // The observer is tied to the view's lifecycle, so state updates stop when the view is
    // destroyed.
    viewModel.states.observe(
            getViewLifecycleOwner(),
      new ValueObserver<ViewState>(
          state -> {
            onStateChange((ViewState) state);
            return Unit.INSTANCE;
          }));
    ExtensionsKt.observe(this, viewModel.actions,
        event -> {
          onEventReceived(event);
          return Unit.INSTANCE;
        });
  }

  /**
   * Each id is looked up in the view hierarchy once and then served from the map. While there is
   * no view, it returns null and stores nothing. If findViewById returns null, null is stored, and
   * since a null hit reads as a miss, the next call searches again.
   */
  public View findCachedView(int viewId) {
    if (viewCache == null) {
      viewCache = new HashMap();
    }

    View cachedView = (View) viewCache.get(viewId);

    if (cachedView == null) {
      View view = getView();
      if (view == null) {
        return null;
      } else {
        cachedView = view.findViewById(viewId);
        viewCache.put(viewId, cachedView);
      }
    }

    return cachedView;
  }

  @Override
  public void onDestroyView() {
    // The cache is cleared so that lookups after the view is recreated do not return views from
    // the old hierarchy.
    super.onDestroyView();
    HashMap cache = viewCache;
    if (cache != null) {
      cache.clear();
    }
  }

  public AddFragment() {
    // Supplies this fragment as the ViewModelStoreOwner, so the model is scoped to the fragment
    // itself rather than to its activity.
    final Function0<Object> fragmentProvider = new Function0<Object>() {
      @Override
      public final Object invoke() {
        return AddFragment.this;
      }
    };
    // The null factory producer leaves the choice of factory to the fragment's default.
    this.addViewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(AddViewModel.class),
        new Function0<ViewModelStore>() {
          @Override
          public final ViewModelStore invoke() {
            return ((ViewModelStoreOwner) fragmentProvider.invoke()).getViewModelStore();
          }
        },
        null);
    this.layoutId = R.layout.fragment_add;
  }

  public final AddViewModel getAddViewModel() {
    // The first call creates the model, and later calls return the same instance.
    return (AddViewModel) this.addViewModelLazy.getValue();
  }

  /**
   * A static accessor that gives the same result as getAddViewModel.
   */
  public static AddViewModel viewModelOf(AddFragment fragment) {
    return fragment.getAddViewModel();
  }

  @Override
  public void onViewDestroyed() {
    // Same clearing as in onDestroyView(), so a recreated view is never served stale views.
    HashMap cache = viewCache;
    if (cache != null) {
      cache.clear();
    }
  }

  /**
   * Created in the constructor but resolved only on first access.
   */
  public final Lazy addViewModelLazy;
  public final int layoutId;
  /**
   * Maps view ids to found views. It is created on first lookup and emptied, not set to null, when
   * the view is destroyed.
   */
  public HashMap viewCache;
}
