// The default init module (Script.initModuleAsset), run after runtime.init() in every engine:
// the "ui" global. ui.layout(xml) builds the views of an XML layout through the layout inflater
// and shows them in the script's activity; views with an id are then ui.<id> and ui.findView(id).
(function (global) {
    var Ids = com.mimevia.core.ui.inflater.util.Ids;
    var inflater = null;
    var ui = {};

    function inflaterOf() {
        if (inflater == null) {
            var ctx = typeof activity !== 'undefined' && activity != null ? activity : runtime.getContext();
            inflater = new com.mimevia.core.ui.inflater.DynamicLayoutInflater(ctx, runtime);
        }
        return inflater;
    }

    // a list reads its data source (a script array or a Java list) through this adapter
    var arrayAdapter = new com.mimevia.core.ui.widget.DataSourceAdapter({
        onAttach: function () {},
        clear: function () {},
        setDataSource: function (dataSource) {},
        getItem: function (dataSource, position) { return dataSource[position]; },
        getItemCount: function (dataSource) { return dataSource.length; }
    });

    // a soul planet reads its data source the same way, through its own adapter interface
    var planetAdapter = new com.mimevia.core.ui.widget.JsSoulPlanetView.DataSourceAdapter({
        setDataSource: function (dataSource) {},
        getItem: function (dataSource, position) { return dataSource[position]; },
        getItemCount: function (dataSource) { return dataSource.length; }
    });

    function bindIds(view) {
        var name = view.getId() == -1 ? null : Ids.getName(view.getId());
        if (name != null) ui[name] = view;
        if (view instanceof com.mimevia.core.ui.widget.JsAdListView && view.getAdapter() != null && view.getDataSourceAdapter() == null) {
            view.setDataSourceAdapter(arrayAdapter);
        }
        if (view instanceof com.mimevia.core.ui.widget.JsSoulPlanetView) view.setDataSourceAdapter(planetAdapter);
        if (view instanceof Packages.android.view.ViewGroup) {
            for (var i = 0; i < view.getChildCount(); i++) bindIds(view.getChildAt(i));
        }
    }

    ui.inflate = function (xml, parent, attachToParent) {
        var li = inflaterOf();
        var view = li.inflate(li.newInflateContext(), String(xml), parent || null, !!attachToParent);
        bindIds(view);
        return view;
    };

    ui.layout = function (xml) {
        if (typeof activity === 'undefined' || activity == null) {
            throw new Error('ui.layout 需要ui模式运行');
        }
        ui.view = ui.inflate(xml);
        activity.setContentView(ui.view);
        return ui.view;
    };

    ui.findView = function (id) {
        return ui.view == null ? null : ui.view.findViewById(Ids.parse(String(id)));
    };

    ui.isUiThread = function () {
        return runtime.ui.isUiThread();
    };

    ui.run = function (fn) {
        if (runtime.ui.isUiThread()) return fn();
        runtime.ui.post(fn);
    };

    ui.post = function (fn, delay) {
        return runtime.ui.post(fn, delay || 0);
    };

    global.ui = ui;
})(this);
