package androidx.databinding;

import com.altarel.earn.extramoney.watchandearn.LayoutDataBinderMapper;

/**
 * Registers the app's layouts with the data binding runtime.
 */
public class DataBinderMapperImpl extends LayoutDataBinderMapper {
}
