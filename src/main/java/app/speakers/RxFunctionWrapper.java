package app.speakers;

import kotlin.jvm.functions.Function1;

import events.FormSelectedEvent;

import java.util.List;

import wr.g_2;

/**
 * Adapts a function to both the consumer and the mapping interface; modes 10 and 11 map to a
 * {@link FormSelectedEvent}, other mapping modes to a list.
 */
public final class RxFunctionWrapper implements io.reactivex.functions.Consumer, io.reactivex.functions.Function {

  /**
   * The mode only affects apply; accept ignores it.
   */
  public final int mode;
  public final Function1 function;

  public RxFunctionWrapper(int mode, Function1 function) {
    this.mode = mode;
    this.function = function;
  }

  @Override
  public final void accept(Object o) {
    g_2.i(this.function, "$tmp0");
    // The function's return value is discarded.
    this.function.invoke(o);
  }

  @Override
  public final Object apply(Object o) {
    switch (this.mode) {
      case 10:
      case 11:
        g_2.i(this.function, "$tmp0");
        // The result must be a FormSelectedEvent, or the cast throws ClassCastException.
        return (FormSelectedEvent) this.function.invoke(o);
      default:
        g_2.i(this.function, "$tmp0");
        // Every other mode expects a List from the function.
        return (List) this.function.invoke(o);
    }
  }

}
