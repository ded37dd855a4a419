// Stand-in for the mapper the data-binding compiler generates (this build runs no such compiler):
// it finds the binding class of a data-binding layout by the layout's name, as the generated one does.
package androidx.databinding;

import android.view.View;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

public class DataBinderMapperImpl extends DataBinderMapper {
    private static final String R_LAYOUT = "com.tunecho.music.R$layout";
    private static final String BINDINGS = "com.music.player.databinding.";
    private static Map<Integer, String> names;

    DataBinderMapperImpl() {
    }

    private static synchronized Map<Integer, String> names() {
        if (names == null) {
            names = new HashMap<>();
            try {
                for (Field f : Class.forName(R_LAYOUT).getFields()) {
                    names.put(f.getInt(null), f.getName());
                }
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        return names;
    }

    /** activity_search2 gives ActivitySearch2. */
    private static String camel(String layout) {
        StringBuilder out = new StringBuilder();
        for (String part : layout.split("_")) {
            if (!part.isEmpty()) out.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
        }
        return out.toString();
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        String layout = names().get(layoutId);
        // Only data-binding layouts carry the layout/<name>_0 tag on their root.
        if (layout == null || !("layout/" + layout + "_0").equals(view.getTag())) return null;
        try {
            Class<?> impl = Class.forName(BINDINGS + camel(layout) + "BindingImpl");
            return (ViewDataBinding) impl.getConstructor(DataBindingComponent.class, View.class)
                    .newInstance(component, view);
        } catch (ClassNotFoundException e) {
            return null;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot bind " + layout, e);
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return views.length == 0 ? null : getDataBinder(component, views[0], layoutId);
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null || !tag.startsWith("layout/") || !tag.endsWith("_0")) return 0;
        String layout = tag.substring("layout/".length(), tag.length() - 2);
        for (Map.Entry<Integer, String> e : names().entrySet()) {
            if (e.getValue().equals(layout)) return e.getKey();
        }
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        // Always null here. The generated mapper looks the id up in its table of BR names.
        return null;
    }
}
