package unnamed;

@ApiLevel(21)
public class ViewModelHolder {

    /**
     * One factory for all callers, built once when the class loads.
     */
    @NonNull
    public static final ViewModelFactory sharedFactory = new ViewModelFactory(ViewModelFactoryProvider.defaultFactory());

     @Nullable3
     public static <T extends ViewModel> T getViewModel(@NonNull Class<T> viewModelClass) {
        return sharedFactory.getViewModel(viewModelClass);
     }
}
