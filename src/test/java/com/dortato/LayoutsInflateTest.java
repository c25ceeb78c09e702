package com.dortato;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortato.sasr.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

/**
 * Every layout that DataBinderMapperImpl maps inflates through DataBindingUtil into its binding:
 * no missing resource or view class, no cast error, and every view and included binding the
 * binding class holds is found in the layout.
 */
@RunWith(RobolectricTestRunner.class)
public class LayoutsInflateTest {

    @Test
    public void everyMappedLayoutInflatesIntoItsBinding() throws Exception {
        // an activity's inflater, as the screens have: it also inflates <fragment> tags
        ActivityController<AppCompatActivity> screen = Robolectric.buildActivity(AppCompatActivity.class);
        screen.get().setTheme(R.style.Theme_MaterialComponents_Light_NoActionBar);
        LayoutInflater inflater = screen.setup().get().getLayoutInflater();
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        List<String> failures = new ArrayList<>();
        int mapped = 0;
        for (Field f : R.layout.class.getFields()) {
            int id = f.getInt(null);
            if (mapper.getLayoutId("layout/" + f.getName() + "_0") != id) {
                continue; // dialogs, rows and fields that no binding reads
            }
            mapped++;
            try {
                ViewDataBinding binding = DataBindingUtil.inflate(inflater, id, null, false);
                if (binding == null) {
                    failures.add(f.getName() + ": no binding");
                    continue;
                }
                View root = binding.getRoot();
                if (DataBindingUtil.getBinding(root) != binding) {
                    failures.add(f.getName() + ": root not bound to " + binding.getClass().getSimpleName());
                }
                for (String missing : nullViewFields(binding)) {
                    failures.add(f.getName() + ": " + binding.getClass().getSimpleName() + "." + missing + " not found");
                }
            } catch (Throwable e) {
                failures.add(f.getName() + ": " + e);
            }
        }
        assertEquals(226, mapped);
        assertTrue(failures.size() + " layouts fail:\n" + String.join("\n", failures), failures.isEmpty());
    }

    /** The binding's public final view and included-binding fields that are still null. */
    private static List<String> nullViewFields(ViewDataBinding binding) throws IllegalAccessException {
        List<String> missing = new ArrayList<>();
        for (Class<?> c = binding.getClass(); c != ViewDataBinding.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int m = field.getModifiers();
                boolean viewField = View.class.isAssignableFrom(field.getType())
                        || ViewDataBinding.class.isAssignableFrom(field.getType());
                if (viewField && Modifier.isPublic(m) && Modifier.isFinal(m) && !Modifier.isStatic(m)
                        && field.get(binding) == null) {
                    missing.add(field.getName());
                }
            }
        }
        return missing;
    }
}
