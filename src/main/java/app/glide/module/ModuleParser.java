/*
 * Turns a class name into a LegacyModule. It loads the class, calls its no-argument constructor
 * reflectively and checks the type of the new object. Each failure becomes an unchecked exception.
 * The static parse never reads the context field, so callers need no instance.
 */
package app.glide.module;

import android.content.Context;

import java.lang.reflect.InvocationTargetException;

/**
 * Instantiates a {@link LegacyModule} from its class name.
 */
@Deprecated
public final class ModuleParser {
  public final Context context;

  public ModuleParser(Context context) {
    this.context = context;
  }

  public static LegacyModule parse(String className) {
    Object module;
    Class<?> clazz;
    try {
      clazz = Class.forName(className);
    } catch (ClassNotFoundException e) {
      throw new IllegalArgumentException("Unable to find GlideModule implementation", e);
    }
    try {
      module = clazz.getDeclaredConstructor().newInstance();
    } catch (InstantiationException e) {
      throwInstantiationError(clazz, e);
      // throwInstantiationError always throws, but the compiler cannot see that, so throw null
      // ends the branch and lets module count as assigned after the try.
      throw null;
    } catch (IllegalAccessException e) {
      throwInstantiationError(clazz, e);
      throw null;
    } catch (NoSuchMethodException e) {
      throwInstantiationError(clazz, e);
      throw null;
    } catch (InvocationTargetException e) {
      throwInstantiationError(clazz, e);
      throw null;
    }

    if (!(module instanceof LegacyModule)) {
      throw new RuntimeException("Expected instanceof GlideModule, but found: " + module);
    }
    return (LegacyModule) module;
  }

  public static void throwInstantiationError(Class<?> clazz, Exception e) {
    throw new RuntimeException("Unable to instantiate GlideModule implementation for " + clazz, e);
  }
}
