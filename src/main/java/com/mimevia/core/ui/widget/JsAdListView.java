/*
 * Shows script data as a RecyclerView list. Each row is inflated from one XML template node
 * through a DynamicLayoutInflater. On every bind, the template's attributes are applied again
 * while the row's data item is the script runtime's binding context. Row count and items come from
 * a DataSourceAdapter applied to the raw data source object, and view types come from an optional
 * DataItemTypeAdapter. Turning dragable or swipeable on or off rebuilds the adapter in init(),
 * wrapping it with drag-drop and swipe managers, while the inner Adapter forwards their callbacks
 * to delegates set from outside. setItemTemplate must be called before any row is created, because
 * onCreateViewHolder inflates from that inflater and template.
 */
package com.mimevia.core.ui.widget;

import android.content.Context;
import android.graphics.Path;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mimevia.core.ui.ViewExtras;
import com.mimevia.core.ui.inflater.DynamicLayoutInflater;
import com.mimevia.core.ui.inflater.util.Ids;
import com.mimevia.core.ui.nativeview.NativeView;
import com.mimevia.core.widget.XLinearLayoutManager;
import com.mimevia.layoutmanager.banner.BannerLayoutManager;
import com.mimevia.layoutmanager.echelon.EchelonLayoutManager;
import com.mimevia.layoutmanager.path.PathLayoutManager;
import com.mimevia.layoutmanager.picker.PickerLayoutManager;
import com.mimevia.layoutmanager.skidright.SkidRightLayoutManager;
import com.mimevia.layoutmanager.slide.SlideLayoutManager;
import com.mimevia.layoutmanager.stack.StackLayoutManager;
import com.mimevia.layoutmanager.viewpager.ViewPagerLayoutManager;
import com.mimevia.runtime.ScriptRuntime;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.h6ah4i.android.widget.advrecyclerview.draggable.DraggableItemAdapter;
import com.h6ah4i.android.widget.advrecyclerview.draggable.ItemDraggableRange;
import com.h6ah4i.android.widget.advrecyclerview.draggable.RecyclerViewDragDropManager;
import com.h6ah4i.android.widget.advrecyclerview.swipeable.RecyclerViewSwipeManager;
import com.h6ah4i.android.widget.advrecyclerview.swipeable.SwipeableItemAdapter;
import com.h6ah4i.android.widget.advrecyclerview.swipeable.action.SwipeResultAction;
import com.h6ah4i.android.widget.advrecyclerview.touchguard.RecyclerViewTouchActionGuardManager;
import com.h6ah4i.android.widget.advrecyclerview.utils.AbstractDraggableSwipeableItemViewHolder;

import dev.bandb.graphview.layouts.energy.FruchtermanReingoldLayoutManager;
import dev.bandb.graphview.layouts.layered.SugiyamaConfiguration;
import dev.bandb.graphview.layouts.layered.SugiyamaLayoutManager;
import dev.bandb.graphview.layouts.tree.BuchheimWalkerConfiguration;
import dev.bandb.graphview.layouts.tree.BuchheimWalkerLayoutManager;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class JsAdListView extends RecyclerView {


    /**
     * Delegate that receives the inner Adapter's swipe callbacks.
     * ViewHolder.getSwipeableContainerView asks it first for the view that slides.
     */
    protected JsSwipeableItemAdapter swipeableItemAdapter;
    /**
     * Delegate for drag callbacks. While it is null, no drag can start and every drop is refused.
     */
    protected DraggableItemAdapter draggableItemAdapter;
    /**
     * Supplies stable item ids to the Adapter. When null, the row position is used as the id.
     */
    protected DragItemIdListener dragItemIdListener;
    /**
     * Change these two flags only through their setters, which re-run init() so the adapter chain
     * matches them.
     */
    protected boolean dragable=false;
    protected boolean swipeable=false;
    /**
     * Supplies view types. When null, every row has type 0.
     */
    protected DataItemTypeAdapter mDataItemTypeAdapter;
    /**
     * Opaque data object, read only through mDataSourceAdapter for count and items.
     */
    protected Object mDataSource;
    protected DataSourceAdapter mDataSourceAdapter;
    protected DynamicLayoutInflater mDynamicLayoutInflater;
    /**
     * Template node each row is inflated from. Its attributes are applied again to the row on
     * every bind.
     */
    protected Node mItemTemplate;
    protected JsAdListView.OnItemTouchListener mOnItemTouchListener;
    protected ScriptRuntime mScriptRuntime;
    /**
     * Called in onBindViewHolder after the item is stored on the holder, but before the binding
     * context is switched and attributes are applied.
     */
    public interface ViewAttrApplyBeforeListener{
        void onBeforeAttrApply(Object item,Object viewholder,int pos);
    }
    public interface DataItemTypeAdapter{
        int getItemViewType(int pos);
    }
    protected ViewHolderListener mViewHolderListener;
    protected ViewAttrApplyBeforeListener mBeforeAttrApplay;
    /**
     * Adds a hook to the library's swipe adapter for choosing which view inside a row slides.
     */
    public interface JsSwipeableItemAdapter extends SwipeableItemAdapter {

        public View getSwipeableView(JsAdListView.ViewHolder holder,Object item,int pos,int viewtype);

    }

    public boolean isSwipeable() {
        return swipeable;
    }

    /**
     * Changing the flag rebuilds the adapter through init(), so any adapter taken earlier from
     * getAdapter is replaced. Setting the same value does nothing. Returns this for chaining.
     */
    public JsAdListView setSwipeable(boolean swipeable) {
        if (this.swipeable!=swipeable) {
            this.swipeable = swipeable;
            init();
        }
        return this;
    }

    public boolean isDragable() {
        return dragable;
    }

    /**
     * Same rebuild rule as setSwipeable: only a real change calls init().
     */
    public JsAdListView setDragable(boolean dragable) {
        if (this.dragable!=dragable) {
            this.dragable = dragable;
            init();
        }
        return this;
    }

    /**
     * Starts with a vertical, non-reversed linear layout. Both flags are false here, so init()
     * installs the plain Adapter.
     */
    public JsAdListView(Context context,ScriptRuntime scriptRuntime) {
        super(context);
        mScriptRuntime=scriptRuntime;
        setLinearlayoutManager(LinearLayoutManager.VERTICAL,false);
        init();
    }



    /**
     * Releases any existing managers first so they do not stay attached. When neither flag is set,
     * the plain Adapter is installed directly and mAdapter keeps its earlier value.
     */
    public void init(){
        if (mDragDropManager!=null){mDragDropManager.release();mDragDropManager=null;}
        if (mSwipeManager!=null){mSwipeManager.release();mSwipeManager=null;}
        if (!dragable&&!swipeable){
            setAdapter(new Adapter());
        }else {
            mAdapter=new Adapter();
            // The drag manager wraps the inner adapter first, so the swipe wrapper ends up
            // outermost and is what setAdapter receives.
            if (dragable)mAdapter=(mDragDropManager=new RecyclerViewDragDropManager()).createWrappedAdapter(mAdapter);
            if (swipeable)mAdapter=(mSwipeManager=new RecyclerViewSwipeManager()).createWrappedAdapter(mAdapter);
            setAdapter(mAdapter);
            // The managers are attached only after setAdapter has received the wrapped adapter.
            if (swipeable)mSwipeManager.attachRecyclerView(this);
            if (dragable)mDragDropManager.attachRecyclerView(this);

        }

    }

    public DragItemIdListener getDragItemIdListener() {
        return dragItemIdListener;
    }

    public JsAdListView setDragItemIdListener(DragItemIdListener dragItemIdListener) {
        this.dragItemIdListener = dragItemIdListener;
        return this;
    }

    public DraggableItemAdapter getDraggableItemAdapter() {
        return draggableItemAdapter;
    }

    public JsAdListView setDraggableItemAdapter(DraggableItemAdapter draggableItemAdapter) {
        this.draggableItemAdapter = draggableItemAdapter;
        return this;
    }

    public JsSwipeableItemAdapter getSwipeableItemAdapter() {
        return swipeableItemAdapter;
    }

    public JsAdListView setSwipeableItemAdapter(JsSwipeableItemAdapter swipeableItemAdapter) {
        this.swipeableItemAdapter = swipeableItemAdapter;
        return this;
    }

    /**
     * Outermost adapter of the chain that init() built when drag or swipe is enabled.
     */
    public RecyclerView.Adapter mAdapter;
    private RecyclerViewDragDropManager mDragDropManager;
    private RecyclerViewSwipeManager mSwipeManager;
    private RecyclerViewTouchActionGuardManager mTouchActionGuardManager;



    /**
     * Holds the bound item and its view type. Click handlers are wired only if an
     * OnItemTouchListener exists when the holder is created.
     */
    public  class ViewHolder extends AbstractDraggableSwipeableItemViewHolder
    {

        public int getBindPosition() {
            return getBindingAdapterPosition();
        }

        public Object item=null;
        public int viewType;

        public ViewHolder(final View itemView, int type) {
            super(itemView);
            this.viewType=type;
            // Holders created before setOnItemTouchListener is called get no click handlers. The
            // lambdas check the listener again because it can be cleared later.
            if (mOnItemTouchListener!=null)
            {

                itemView.setOnClickListener(v->{
                    // Position is read again on each click, so it reflects moves since the bind.
                    // The item is fetched again from the data source at that position rather than
                    // taken from the stored item.
                    position=getBindingAdapterPosition();
                    if (mOnItemTouchListener!=null)
                    {

                        mOnItemTouchListener.onItemClick(JsAdListView.this,itemView,mDataSourceAdapter.getItem(mDataSource,position),position);

                    }

                });

                itemView.setOnLongClickListener(v -> {
                    position=getBindingAdapterPosition();
                    if (mOnItemTouchListener!=null)
                    {

                         return mOnItemTouchListener.onItemLongClick(JsAdListView.this,itemView,mDataSourceAdapter.getItem(mDataSource,position),position);

                    }
                    return false;
                });

            }
            // The owning NativeView, if any, gets an "item_bind" event once per holder creation,
            // not once per bind.
            NativeView nativeView=ViewExtras.getNativeView(JsAdListView.this);
            if (nativeView!=null)
                nativeView.getViewPrototype().emit("item_bind",itemView,this);
        }

        /**
         * Order of choice: the delegate's view if it returns one, else the child with id
         * "swipecontainer". Any exception is printed and null is returned.
         */
        @Override
        public View getSwipeableContainerView() {
            // return the swipeable container view object
            try {
                if (JsAdListView.this.swipeableItemAdapter !=null)
                {
                    View view=JsAdListView.this.swipeableItemAdapter.getSwipeableView(this,item,getBindingAdapterPosition(),viewType);
                    if (view!=null)
                        return view;
                }
                return itemView.findViewById(Ids.parse("swipecontainer"));
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        /**
         * Stays -1 until the first click or long click.
         */
        public int position=-1;

    }
    /**
     * Row click callbacks. The long-click result is returned to Android, where true consumes the
     * event.
     */
    public interface OnItemTouchListener {



        void onItemClick(JsAdListView view, View adView, Object loop, int pos);


        boolean onItemLongClick(JsAdListView view, View v, Object loop, int pos);


    }
    /**
     * Called after every bind attempt from a finally block, even when binding threw.
     */
    public interface ViewHolderListener {
        void onBindViewHolder(JsAdListView.ViewHolder viewHolder, int pos);
    }

    protected ScriptRuntime getScriptRuntime(){
        return  mScriptRuntime;
    }

    public  JsAdListView setDataItemTypeAdapter(DataItemTypeAdapter adapter){
        mDataItemTypeAdapter=adapter;
        return this;
    }

    public  JsAdListView setOnItemTouchListener(JsAdListView.OnItemTouchListener listener){

        mOnItemTouchListener=listener;
        return this;
    }

    public ViewAttrApplyBeforeListener getBeforeAttrApplay() {
        return mBeforeAttrApplay;
    }

    public void setBeforeAttrApplay(ViewAttrApplyBeforeListener beforeAttrApplay) {
        mBeforeAttrApplay = beforeAttrApplay;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Pairs with onDetachedFromWindow, which clears the same adapter.
        if (mDataSourceAdapter!=null)
            mDataSourceAdapter.onAttach();
    }

    /**
     * The old data source adapter is cleared before it is replaced. Then whichever adapter is
     * currently installed is told to refresh all rows.
     */
    public JsAdListView  setDataSourceAdapter(DataSourceAdapter adapter){
        if (mDataSourceAdapter!=null)
        {
            mDataSourceAdapter.clear();
        }
        mDataSourceAdapter=adapter;
        getAdapter().notifyDataSetChanged();
        return  this;
    }

    public DataSourceAdapter getDataSourceAdapter() {
        return mDataSourceAdapter;
    }

    public Object getDataSource(){
        return  mDataSource;
    }

    /**
     * Resets the data source adapter, hands it the new data, then refreshes every row. With null
     * data, getItemCount yields 0 rows.
     */
    public void setDataSource(Object data){
        mDataSource=data;
        if (mDataSourceAdapter!=null)
        {
            mDataSourceAdapter.clear();
            mDataSourceAdapter.setDataSource(data);
        }
        getAdapter().notifyDataSetChanged();
    }

    /**
     * Only stores the inflater and template. Rows that already exist keep their views until new
     * holders are created.
     */
    public void setItemTemplate(DynamicLayoutInflater inflater, Node template){
        mDynamicLayoutInflater=inflater;
        mItemTemplate=template;
    }

    /**
     * Each set...LayoutManager method replaces the current layout manager and returns the new one
     * for further tuning.
     */
    public XLinearLayoutManager setLinearlayoutManager(int orientation, boolean reverseLayout){
        XLinearLayoutManager linearLayoutManager= new XLinearLayoutManager(getContext(),orientation, reverseLayout);
        setLayoutManager(linearLayoutManager);
        return linearLayoutManager;
    }


    public FlexboxLayoutManager setFlexboxlayoutManager(int flexDirection, int flexWrap, int justifyContent){
        FlexboxLayoutManager flexboxLayoutManager =new FlexboxLayoutManager(getContext());
        flexboxLayoutManager.setFlexDirection(flexDirection);
        flexboxLayoutManager.setFlexWrap(flexWrap);
        flexboxLayoutManager.setJustifyContent(justifyContent);
        setLayoutManager(flexboxLayoutManager);
        return flexboxLayoutManager;
    }



    public GridLayoutManager setGridlayoutManager(int span, int orientation, boolean reverseLayout){
        // This grid subclass catches IndexOutOfBoundsException during layout and reports it to the
        // script console instead of letting it propagate.
        GridLayoutManager gridLayoutManager=new GridLayoutManager(getContext(),span, orientation, reverseLayout){
            @Override
            public void onLayoutChildren(Recycler recycler, State state) {
                try {
                    super.onLayoutChildren(recycler,state);
                }catch (IndexOutOfBoundsException e){
                    getScriptRuntime().console.error(e);
                }
            }

        };
        setLayoutManager(gridLayoutManager);
        return gridLayoutManager;
    }


    /**
     * The banner manager also receives this RecyclerView, along with realCount.
     */
    public BannerLayoutManager setBannerLayoutManager(int realCount, int orientation){
        BannerLayoutManager bannerLayoutManager=new BannerLayoutManager(getContext(),this,realCount,orientation);
        setLayoutManager(bannerLayoutManager);
        return bannerLayoutManager;
    }
    public EchelonLayoutManager setEchelonLayoutManager(){
        EchelonLayoutManager echelonLayoutManager=new EchelonLayoutManager(getContext());
        setLayoutManager(echelonLayoutManager);
        return echelonLayoutManager;
    }

    public ViewPagerLayoutManager setViewPagerLayoutManager(int orientation){
        ViewPagerLayoutManager viewPagerLayoutManager=new ViewPagerLayoutManager(getContext(),orientation);
        setLayoutManager(viewPagerLayoutManager);
        return viewPagerLayoutManager;
    }
    public PathLayoutManager setPathLayoutManager(Path path,int pathItem,int orentation){
        PathLayoutManager pathLayoutManager=new PathLayoutManager(path,pathItem,orentation);
        setLayoutManager(pathLayoutManager);
        return pathLayoutManager;
    }
    public PickerLayoutManager setPickerLayoutManager(int orentation, boolean reverseLayout, int maxVisibleItemCount,float itemSpace, boolean notOverLay){
        PickerLayoutManager layoutManager=new PickerLayoutManager(getContext(),this,orentation,reverseLayout,maxVisibleItemCount,itemSpace,notOverLay);
        setLayoutManager(layoutManager);
        return layoutManager;
    }
    public SkidRightLayoutManager setSkidRightLayoutManager(float distanceRatio,float endAngle){
        SkidRightLayoutManager layoutManager=new SkidRightLayoutManager(distanceRatio,endAngle);
        setLayoutManager(layoutManager);
        return layoutManager;
    }

    /**
     * Wraps the given callback in a new ItemTouchHelper for the slide manager.
     */
    public SlideLayoutManager setSlideLayoutManager(ItemTouchHelper.Callback adapter){
        SlideLayoutManager slideLayoutManager=new SlideLayoutManager(this, new ItemTouchHelper(adapter));
        setLayoutManager(slideLayoutManager);
        return  slideLayoutManager;
    }
    public StackLayoutManager setStackLayoutManager(int orentation, boolean reverseLayout, int maxVisibleItemCount, boolean alphaOverLay){
        StackLayoutManager stackLayoutManager=new StackLayoutManager(orentation,reverseLayout,maxVisibleItemCount,alphaOverLay);
        setLayoutManager(stackLayoutManager);
        return stackLayoutManager;
    }

    /**
     * tree layout
     * sugiyama layout
     * fruch layout
     */

    public BuchheimWalkerLayoutManager setBuchheimWalkerLayoutManager(int siblingSeparation,int levelSeparation,int subtreeSeparation,int orientation){
        // Builds the tree layout settings from the four arguments.
        BuchheimWalkerLayoutManager layoutManager = new BuchheimWalkerLayoutManager(
                getContext(),
                new BuchheimWalkerConfiguration.Builder()
                        .setSiblingSeparation(siblingSeparation)
                        .setLevelSeparation(levelSeparation)
                        .setSubtreeSeparation(subtreeSeparation)
                        .setOrientation(orientation)
                        .build()
        );
        setLayoutManager(layoutManager);
        return layoutManager;
    }
    public FruchtermanReingoldLayoutManager setFruchtermanReingoldLayoutManager(int iterations){
        FruchtermanReingoldLayoutManager layoutManager = new FruchtermanReingoldLayoutManager(getContext(),iterations);
        setLayoutManager(layoutManager);
        return  layoutManager;
    }
    public SugiyamaLayoutManager setSugiyamaLayoutManager(){
        // Uses the default Sugiyama configuration.
        SugiyamaLayoutManager layoutManager = new SugiyamaLayoutManager(getContext(),
                new SugiyamaConfiguration.Builder().build());
        setLayoutManager(layoutManager);
        return  layoutManager;
    }

    /**
     * Clears the data source adapter before the view detaches. Attaching again calls onAttach on
     * it.
     */
    @Override
    protected void onDetachedFromWindow() {
        if (mDataSourceAdapter!=null)
        mDataSourceAdapter.clear();
        super.onDetachedFromWindow();
    }

    public ViewHolderListener getViewHolderListener() {
        return mViewHolderListener;
    }

    public JsAdListView setViewHolderListener(ViewHolderListener listener) {
        mViewHolderListener = listener;
        return this;
    }

    /**
     * Turns on stable ids in its constructor, so ids from getItemId must identify items across
     * changes. It forwards drag and swipe callbacks to the outer delegates.
     */
    public class Adapter
            extends RecyclerView.Adapter<JsAdListView.ViewHolder>
            implements DraggableItemAdapter<JsAdListView.ViewHolder>,SwipeableItemAdapter<JsAdListView.ViewHolder> {


        public Adapter(){
            setHasStableIds(true);
        }

        @Override
        public JsAdListView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
           JsAdListView.ViewHolder viewHolder;
            try {
                // The inflate flag is set to 1 for inflation and is always reset to 0 in finally,
                // even when inflation fails.
                mDynamicLayoutInflater.setInflateFlags(1);
                View itemView = mDynamicLayoutInflater.inflate(mDynamicLayoutInflater.newInflateContext(), mItemTemplate, parent, false);
                viewHolder = new JsAdListView.ViewHolder(itemView,viewType);
            } catch (final Exception e) {
                // On failure, the runtime's exit is called and a holder around an empty
                // FrameLayout is returned, so RecyclerView still gets a non-null holder.
                mScriptRuntime.exit(e);
                final FrameLayout layout = new FrameLayout(parent.getContext());
                viewHolder = new JsAdListView.ViewHolder(layout,viewType);
            }finally {
                mDynamicLayoutInflater.setInflateFlags(0);
            }
            return viewHolder;
        }

        @Override
        public long getItemId(int position) {
           // Without a listener, the id equals the position, so row 3 gets id 3 and ids shift when
           // rows are inserted or moved.
           if (dragItemIdListener!=null)
           {
               return  dragItemIdListener.getItemId(position);
           }
            return position;
        }



        @Override
        public void onBindViewHolder(JsAdListView.ViewHolder viewHolder, int position) {
            try {
                // The previous binding context is saved and restored after attributes are applied,
                // so the row's item is the context only during this bind.
                final Object prevBindingContext = mScriptRuntime.ui.getBindingContext();
                final Object listItemContext = mDataSourceAdapter.getItem(mDataSource,position);
                viewHolder.item=listItemContext;
                if (mBeforeAttrApplay!=null)
                    mBeforeAttrApplay.onBeforeAttrApply(listItemContext,viewHolder,position);
                mScriptRuntime.ui.setBindingContext(listItemContext);
                // The inflate flag is 2 while attributes are applied, and is reset to 0 in
                // finally.
                mDynamicLayoutInflater.setInflateFlags(2);

                applyDynamicAttrs(mItemTemplate, viewHolder.itemView, JsAdListView.this,position);

                mScriptRuntime.ui.setBindingContext(prevBindingContext);
            } catch (Exception e) {
                mScriptRuntime.exit(e);
            }
            finally {
                mDynamicLayoutInflater.setInflateFlags(0);
                if (mViewHolderListener != null) mViewHolderListener.onBindViewHolder(viewHolder,position);

            }
        }

        /**
         * Walks the template and the view tree in parallel: the nth element child of a template
         * node maps to the nth child view. Non-element nodes are skipped without moving the index.
         * For template children [text, A, comment, B], A goes to child 0 and B to child 1. The
         * row's view tree must therefore mirror the template's element structure.
         */
        private void applyDynamicAttrs(Node template, View view, ViewGroup parent,int pos){
            mDynamicLayoutInflater.applyAttributes(mDynamicLayoutInflater.newInflateContext(), view, mDynamicLayoutInflater.getAttributesMap(template), parent);
            if(!(view instanceof ViewGroup)){
                return;
            }
            ViewGroup vg = (ViewGroup) view;
            NodeList children = template.getChildNodes();
            int childElementIndex = 0;
            for(int i = 0; i < children.getLength(); i++){
                Node child = children.item(i);
                if(child.getNodeType() != Node.ELEMENT_NODE){
                    continue;
                }
                View childView = vg.getChildAt(childElementIndex);
                applyDynamicAttrs(child, childView, vg,pos);
                childElementIndex++;
            }
        }



        @Override
        public int getItemViewType(int position) {
            // Without a type adapter, every row has view type 0.
            return mDataItemTypeAdapter == null ? 0 : mDataItemTypeAdapter.getItemViewType(position);
        }

        @Override
        public int getItemCount() {
            // Returns 0 while either the data or its adapter is null.
            return mDataSource == null || mDataSourceAdapter == null ? 0 : mDataSourceAdapter.getItemCount(mDataSource);
        }

        /**
         * With no drag delegate, returns false so no drag starts.
         */
        @Override
        public boolean onCheckCanStartDrag(JsAdListView.ViewHolder viewHolder, int position, int x, int y) {
            if (draggableItemAdapter!=null)
            {
                return draggableItemAdapter.onCheckCanStartDrag(viewHolder,position,x,y);
            }
            return false;
        }

        /**
         * With no drag delegate, returns null.
         */
        @Override
        public ItemDraggableRange onGetItemDraggableRange(JsAdListView.ViewHolder viewHolder, int position) {
            if (draggableItemAdapter!=null)
            {
                return draggableItemAdapter.onGetItemDraggableRange(viewHolder,position);
            }
            return null;
        }

        @Override
        public void onMoveItem(int fromPosition, int toPosition) {
            if (draggableItemAdapter!=null)
            {
                draggableItemAdapter.onMoveItem(fromPosition,toPosition);
            }
        }

        /**
         * With no drag delegate, every drop is refused.
         */
        @Override
        public boolean onCheckCanDrop(int draggingPosition, int dropPosition) {
            if (draggableItemAdapter!=null)
            {
                return draggableItemAdapter.onCheckCanDrop(draggingPosition,dropPosition);
            }
            return false;
        }

        @Override
        public void onItemDragStarted(int position) {
            if (draggableItemAdapter!=null)
            {
                draggableItemAdapter.onItemDragStarted(position);
            }
        }

        @Override
        public void onItemDragFinished(int fromPosition, int toPosition, boolean result) {
            if (draggableItemAdapter!=null)
            {
                draggableItemAdapter.onItemDragFinished(fromPosition,toPosition,result);
            }
        }

        /**
         * Returns the delegate's reaction type when it is non-zero, otherwise 0. Without a
         * delegate, the result is always 0.
         */
        @Override
        public int onGetSwipeReactionType(JsAdListView.ViewHolder viewHolder, int position, int x, int y) {
           if (swipeableItemAdapter!=null)
           {
               int re= swipeableItemAdapter.onGetSwipeReactionType(viewHolder,position,x,y);
               if (re!=0)
               return re;
           }
            return 0;

        }

        @Override
        public void onSwipeItemStarted(JsAdListView.ViewHolder viewHolder, int position) {
            if (swipeableItemAdapter!=null)
            {
                swipeableItemAdapter.onSwipeItemStarted(viewHolder,position);
            }
        }

        @Override
        public void onSetSwipeBackground(JsAdListView.ViewHolder viewHolder, int position, int type) {
            if (swipeableItemAdapter!=null)
            {
                swipeableItemAdapter.onSetSwipeBackground(viewHolder,position,type);
            }
        }

        /**
         * With no swipe delegate, returns a null result action.
         */
        @Override
        public SwipeResultAction onSwipeItem(JsAdListView.ViewHolder viewHolder, int position, int result) {
            if (swipeableItemAdapter!=null)
                return  swipeableItemAdapter.onSwipeItem(viewHolder,position,result);
            return null;
        }
    }



}
