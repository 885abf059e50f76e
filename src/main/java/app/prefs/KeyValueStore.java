package app.prefs;

import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.internal.Intrinsics;

/**
 * Хранилище любых данных приложения
 *
 */
final public class KeyValueStore {
  /**
   * Keyed by the title string, so separate key instances with equal titles read and write one
   * shared entry.
   */
  public final ConcurrentHashMap<String, Object> map = new ConcurrentHashMap<>();

  /**
   * Получить значение по ключу вида: {@link AddKey}, {@link EditKey} и т.д.
   * <p>
   * Если значение по ключу не существует, выбросит {@link NullPointerException}:
   * value with key= null - должно быть записано перед обращением
   *
   * @param key - {@link Labeled}, по которому читается значение
   */
  public final <T> T get(Labeled key) {
    if (key == null) {
      Intrinsics.checkNotNullParameter(key, "key");
      throw null;
    }

    Object value = this.map.get(key.title);
    if (value == null) {
      throw new NullPointerException("value with key=" + key.title + " is null");
    } else {
      // Unchecked cast: a wrong T only fails with ClassCastException where the caller uses the
      // result.
      return (T) value;
    }
  }

  /**
   * @return true, если значение по ключу существует.
   */
  public final boolean contains(Labeled key) {
    if (key == null) {
      Intrinsics.checkNotNullParameter(key, "key");
      throw null;
    } else {
      return this.map.containsKey(key.title);
    }
  }

  /**
   * Если значение по ключу {@param key} существует,
   * то переписать его значением {@param value},
   * иначе записать новое значение {@param value} по ключу {@param key}
   *
   * @param value - объект для записи
   */
  public final void put(Labeled key, Object value) {
    if (key == null) {
      Intrinsics.checkNotNullParameter(key, "key");
      throw null;
    }

    if (value == null) {
      Intrinsics.checkNotNullParameter(value, "value");
      throw null;
    }

    // Replaces any earlier value; null values are refused above, so get never finds a stored null.
    this.map.put(key.title, value);
  }
}
