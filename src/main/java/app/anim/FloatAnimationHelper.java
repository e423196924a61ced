package app.anim;

/** Target of a float-valued animator update whose animated value is read and not applied to a view. */
public final class FloatAnimationHelper {
}
