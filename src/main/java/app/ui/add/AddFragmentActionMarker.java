package app.ui.add;

// Marker type passed to the navigation action's constructor.
public class AddFragmentActionMarker {
}
