package app.verification.nav;

// Marker type taken by the navigation action's constructor.
public class FragmentArgs {}
