package com.mimevia.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.mimevia.TestDevice;
import com.mimevia.editor.actionedit.ActionConverter;
import com.mimevia.editor.model.indices.PropertiesItem;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ActionConverterTest {

    @Before
    public void setUp() {
        TestDevice.setUp();
    }

    /** A script becomes one action per statement or line, named by the call, and goes back as script. */
    @Test
    public void scriptToActionsAndBack() {
        ActionConverter converter = new ActionConverter();
        List<PropertiesItem> actions = converter.script2Actions("click(100, 200); sleep(500)\r\nif (a) {\nlog(a)\n}");
        assertEquals(5, actions.size());
        assertEquals("click", actions.get(0).getName());
        assertEquals("sleep(500)", actions.get(1).getContent());
        assertEquals("click(100, 200);\nsleep(500);\nif (a) {\nlog(a);\n}\n", converter.actions2Script(actions));
        assertNull(converter.script2Actions(""));
    }
}
