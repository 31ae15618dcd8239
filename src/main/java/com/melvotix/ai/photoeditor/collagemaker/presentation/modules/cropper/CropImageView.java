package com.melvotix.ai.photoeditor.collagemaker.presentation.modules.cropper;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.melvotix.ai.photoeditor.collagemaker.R;

/**
 * Shows a bitmap fitted into the view with a crop frame over it. The frame can be moved by
 * dragging inside it and resized by dragging its corner handles; it always stays on the image.
 * In FREE mode any shape is allowed; setCustomRatio fixes the frame to a width:height ratio
 * (CUSTOM mode). getCroppedBitmap cuts the framed part out of the original bitmap.
 */
public class CropImageView extends AppCompatImageView {

    public enum CropMode {
        FREE,
        CUSTOM
    }

    private enum TouchArea {
        OUT_OF_BOUNDS,
        CENTER,
        LEFT_TOP,
        RIGHT_TOP,
        LEFT_BOTTOM,
        RIGHT_BOTTOM
    }

    private static final int GUIDE_LINES = 3;

    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint guidePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint handlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint overlayPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF imageRect = new RectF();
    private final RectF frameRect = new RectF();
    private final Path overlayPath = new Path();

    @Nullable
    private Bitmap bitmap;
    private CropMode cropMode = CropMode.FREE;
    private int customRatioX = 1;
    private int customRatioY = 1;
    private float handleSize;
    private float minFrameSize;
    private float touchPadding;
    private TouchArea touchArea = TouchArea.OUT_OF_BOUNDS;
    private float lastX;
    private float lastY;
    private boolean frameInitialized = false;

    public CropImageView(@NonNull Context context) {
        this(context, null);
    }

    public CropImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CropImageView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        int frameColor = Color.WHITE;
        int handleColor = Color.WHITE;
        int guideColor = Color.parseColor("#AAFFFFFF");
        int overlayColor = Color.parseColor("#AA1C1C1C");
        handleSize = 14 * density;
        minFrameSize = 50 * density;
        touchPadding = 24 * density;

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.scv_CropImageView, defStyleAttr, 0);
        try {
            cropMode = a.getInt(R.styleable.scv_CropImageView_scv_crop_mode, 0) == 1
                    ? CropMode.CUSTOM : CropMode.FREE;
            frameColor = a.getColor(R.styleable.scv_CropImageView_scv_frame_color, frameColor);
            handleColor = a.getColor(R.styleable.scv_CropImageView_scv_handle_color, handleColor);
            guideColor = a.getColor(R.styleable.scv_CropImageView_scv_guide_color, guideColor);
            overlayColor = a.getColor(R.styleable.scv_CropImageView_scv_overlay_color, overlayColor);
            handleSize = a.getDimension(R.styleable.scv_CropImageView_scv_handle_size, handleSize);
            minFrameSize = a.getDimension(R.styleable.scv_CropImageView_scv_min_frame_size, minFrameSize);
            touchPadding = a.getDimension(R.styleable.scv_CropImageView_scv_touch_padding, touchPadding);
        } finally {
            a.recycle();
        }

        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(2 * density);
        framePaint.setColor(frameColor);
        guidePaint.setStyle(Paint.Style.STROKE);
        guidePaint.setStrokeWidth(1 * density);
        guidePaint.setColor(guideColor);
        handlePaint.setStyle(Paint.Style.FILL);
        handlePaint.setColor(handleColor);
        overlayPaint.setStyle(Paint.Style.FILL);
        overlayPaint.setColor(overlayColor);
        setScaleType(ScaleType.FIT_CENTER);
    }

    public void setHandleColor(int color) {
        handlePaint.setColor(color);
        invalidate();
    }

    /** FREE lets the frame take any shape; it is reset to the whole image. */
    public void setCropMode(@NonNull CropMode mode) {
        cropMode = mode;
        resetFrame();
    }

    /** Fixes the frame to ratioX:ratioY (CUSTOM mode), the largest such frame centred on the image. */
    public void setCustomRatio(int ratioX, int ratioY) {
        if (ratioX <= 0 || ratioY <= 0) return;
        customRatioX = ratioX;
        customRatioY = ratioY;
        cropMode = CropMode.CUSTOM;
        resetFrame();
    }

    @Override
    public void setImageBitmap(@Nullable Bitmap bm) {
        bitmap = bm;
        frameInitialized = false;
        super.setImageBitmap(bm);
        resetFrame();
    }

    /** The part of the original bitmap inside the frame, or null when there is no bitmap. */
    @Nullable
    public Bitmap getCroppedBitmap() {
        Bitmap source = bitmap;
        if (source == null || source.isRecycled()) return null;
        if (!frameInitialized || imageRect.width() <= 0 || imageRect.height() <= 0) return source;
        float scale = source.getWidth() / imageRect.width();
        int left = clamp(Math.round((frameRect.left - imageRect.left) * scale), 0, source.getWidth() - 1);
        int top = clamp(Math.round((frameRect.top - imageRect.top) * scale), 0, source.getHeight() - 1);
        int width = clamp(Math.round(frameRect.width() * scale), 1, source.getWidth() - left);
        int height = clamp(Math.round(frameRect.height() * scale), 1, source.getHeight() - top);
        return Bitmap.createBitmap(source, left, top, width, height);
    }

    private static int clamp(int value, int min, int max) {
        return Math.max(min, Math.min(max, value));
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (changed || !frameInitialized) resetFrame();
    }

    /** Recomputes where the image is drawn and puts the frame back to its starting place. */
    private void resetFrame() {
        Drawable drawable = getDrawable();
        if (drawable == null || getWidth() == 0 || getHeight() == 0
                || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
            frameInitialized = false;
            invalidate();
            return;
        }
        RectF bounds = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        Matrix matrix = new Matrix(getImageMatrix());
        matrix.mapRect(bounds);
        bounds.offset(getPaddingLeft(), getPaddingTop());
        imageRect.set(bounds);

        if (cropMode == CropMode.CUSTOM) {
            float ratio = (float) customRatioX / customRatioY;
            float width = imageRect.width();
            float height = width / ratio;
            if (height > imageRect.height()) {
                height = imageRect.height();
                width = height * ratio;
            }
            float cx = imageRect.centerX();
            float cy = imageRect.centerY();
            frameRect.set(cx - width / 2f, cy - height / 2f, cx + width / 2f, cy + height / 2f);
        } else {
            frameRect.set(imageRect);
        }
        frameInitialized = true;
        invalidate();
    }

    @Override
    protected void onDraw(@NonNull Canvas canvas) {
        super.onDraw(canvas);
        if (!frameInitialized) return;

        overlayPath.reset();
        overlayPath.setFillType(Path.FillType.EVEN_ODD);
        overlayPath.addRect(imageRect, Path.Direction.CW);
        overlayPath.addRect(frameRect, Path.Direction.CW);
        canvas.drawPath(overlayPath, overlayPaint);

        for (int i = 1; i < GUIDE_LINES; i++) {
            float x = frameRect.left + frameRect.width() * i / GUIDE_LINES;
            float y = frameRect.top + frameRect.height() * i / GUIDE_LINES;
            canvas.drawLine(x, frameRect.top, x, frameRect.bottom, guidePaint);
            canvas.drawLine(frameRect.left, y, frameRect.right, y, guidePaint);
        }
        canvas.drawRect(frameRect, framePaint);

        float r = handleSize / 2f;
        canvas.drawCircle(frameRect.left, frameRect.top, r, handlePaint);
        canvas.drawCircle(frameRect.right, frameRect.top, r, handlePaint);
        canvas.drawCircle(frameRect.left, frameRect.bottom, r, handlePaint);
        canvas.drawCircle(frameRect.right, frameRect.bottom, r, handlePaint);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!frameInitialized || !isEnabled()) return false;
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                touchArea = findTouchArea(x, y);
                lastX = x;
                lastY = y;
                if (touchArea == TouchArea.OUT_OF_BOUNDS) return false;
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                float dx = x - lastX;
                float dy = y - lastY;
                lastX = x;
                lastY = y;
                if (touchArea == TouchArea.CENTER) {
                    moveFrame(dx, dy);
                } else if (touchArea != TouchArea.OUT_OF_BOUNDS) {
                    resizeFrame(x, y);
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                touchArea = TouchArea.OUT_OF_BOUNDS;
                getParent().requestDisallowInterceptTouchEvent(false);
                return true;
            default:
                return true;
        }
    }

    private TouchArea findTouchArea(float x, float y) {
        if (near(x, y, frameRect.left, frameRect.top)) return TouchArea.LEFT_TOP;
        if (near(x, y, frameRect.right, frameRect.top)) return TouchArea.RIGHT_TOP;
        if (near(x, y, frameRect.left, frameRect.bottom)) return TouchArea.LEFT_BOTTOM;
        if (near(x, y, frameRect.right, frameRect.bottom)) return TouchArea.RIGHT_BOTTOM;
        if (frameRect.contains(x, y)) return TouchArea.CENTER;
        return TouchArea.OUT_OF_BOUNDS;
    }

    private boolean near(float x, float y, float px, float py) {
        return Math.hypot(x - px, y - py) <= touchPadding;
    }

    /** Moves the frame, stopping at the image's edges. */
    private void moveFrame(float dx, float dy) {
        dx = Math.max(imageRect.left - frameRect.left, Math.min(imageRect.right - frameRect.right, dx));
        dy = Math.max(imageRect.top - frameRect.top, Math.min(imageRect.bottom - frameRect.bottom, dy));
        frameRect.offset(dx, dy);
    }

    /**
     * Moves the dragged corner to (x, y) while the opposite corner stays put. The frame keeps
     * the minimum size, stays on the image and, in CUSTOM mode, keeps its ratio.
     */
    private void resizeFrame(float x, float y) {
        boolean left = touchArea == TouchArea.LEFT_TOP || touchArea == TouchArea.LEFT_BOTTOM;
        boolean top = touchArea == TouchArea.LEFT_TOP || touchArea == TouchArea.RIGHT_TOP;
        float anchorX = left ? frameRect.right : frameRect.left;
        float anchorY = top ? frameRect.bottom : frameRect.top;
        float minSize = Math.min(minFrameSize, Math.min(imageRect.width(), imageRect.height()));

        float maxWidth = left ? anchorX - imageRect.left : imageRect.right - anchorX;
        float maxHeight = top ? anchorY - imageRect.top : imageRect.bottom - anchorY;
        float width = Math.max(minSize, Math.min(maxWidth, Math.abs(x - anchorX)));
        float height = Math.max(minSize, Math.min(maxHeight, Math.abs(y - anchorY)));
        if ((left && x > anchorX) || (!left && x < anchorX)) width = minSize;
        if ((top && y > anchorY) || (!top && y < anchorY)) height = minSize;

        if (cropMode == CropMode.CUSTOM) {
            float ratio = (float) customRatioX / customRatioY;
            if (width / height > ratio) {
                width = height * ratio;
            } else {
                height = width / ratio;
            }
            if (width > maxWidth) {
                width = maxWidth;
                height = width / ratio;
            }
            if (height > maxHeight) {
                height = maxHeight;
                width = height * ratio;
            }
        }

        frameRect.left = left ? anchorX - width : anchorX;
        frameRect.right = left ? anchorX : anchorX + width;
        frameRect.top = top ? anchorY - height : anchorY;
        frameRect.bottom = top ? anchorY : anchorY + height;
    }
}
