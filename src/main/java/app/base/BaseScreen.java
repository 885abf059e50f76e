package app.base;

/**
 * Component type made only of the listed component interfaces.
 */
public abstract class BaseScreen implements q.a.a.a.a, q.a.a.b.c.a.a_2, q.a.b.a {
}
