package unnamed

/** A function that takes 5 arguments.  */
interface FiveArgFunction<P1, P2, P3, P4, P5, R> : mp3<R> {

  /** Calls the function with the specified arguments.  */
  fun invoke(p1: P1, p2: P2, p3: P3, p4: P4, p5: P5): R

}
