package snackbar;

/**
 * Keeps a single BottomBar reference in one final field.
 */
public final class SnackbarHolder {
	public final BottomBar snackbar;

	public SnackbarHolder(BottomBar snackbar) {
		this.snackbar = snackbar;
	}
}
