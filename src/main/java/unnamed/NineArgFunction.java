package unnamed;

/**
 * Nine-argument function whose invoke may throw any checked exception.
 */
public interface NineArgFunction<T1, T2, T3, T4, T5, T6, T7, T8, T9, R> {
    @Required
    R invoke(
            @Required T1 t1,
            @Required T2 t2, 
            @Required T3 t3,
            @Required T4 t4,
            @Required T5 t5,
            @Required T6 t6,
            @Required T7 t7,
            @Required T8 t8,
            @Required T9 t9) throws Exception;
}
