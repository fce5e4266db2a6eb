package com.mimevia.page;

import com.mimevia.execution.RemoteConfigScriptActivity;

/**
 * 教程 页面
 */
public class CourseActivity extends RemoteConfigScriptActivity {
}
