/*
 * Builds a smoothed stroke: each move appends a quadratic curve that uses the previous touch as
 * its control point and ends midway to the new touch, and draw renders the accumulated Path.
 */
package com.xj.talkchatroom.game.board.manager.old_board.brush;

import android.graphics.Canvas;
import android.graphics.Path;

import com.xj.talkchatroom.game.board.manager.old_board.bean.CoordinatePack;

import java.util.List;

/**
 * 笔刷
 */
public class PathBrush extends BaseBrush {
    Path mPath = new Path();

    public PathBrush() {
    }

    @Override
    public void touchDown(float x1, float y1) {
        super.touchDown(x1, y1);
        mPath.reset();
        mPath.moveTo(x1, y1);
        clearPoints();//清空原始点集合
        addPoint(new CoordinatePack(x1, y1));
    }

    @Override
    public void touchMove(float x1, float y1) {
        // Example: previous point (10,10) and new point (20,30) give control point (10,10) and end
        // point (15,20).
        float xPos = (mStartX + x1) / 2;
        float yPos = (mStartY + y1) / 2;
        mPath.quadTo(mStartX, mStartY, xPos, yPos);
        mStartX = x1;
        mStartY = y1;
        addPoint(new CoordinatePack(x1, y1));
    }

    @Override
    public void touchUp(float x1, float y1) {
        super.touchUp(x1, y1);
        float xUp = x1;
        float yUp = y1;
        // When the up point equals the last point, it is nudged by 0.001 so the final segment
        // never has identical start and end points.
        if (x1 == mStartX && y1 == mStartY) {
            xUp += 0.001;
            yUp += 0.001;
        }
        float xPos = (xUp + mStartX) / 2;
        float yPos = (yUp + mStartY) / 2;
        mPath.quadTo(mStartX, mStartY, xPos, yPos);
        addPoint(new CoordinatePack(x1, y1));
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.drawPath(mPath, paint);
    }

    @Override
    public void drawPoints(List<CoordinatePack> points1, Canvas canvas, float scale) {
        if (points1 != null && points1.size() > 0) {
            for (int i = 0, size = points1.size(); i < size; i++) {
                CoordinatePack cp = points1.get(i);
                if (cp != null) {
                    // Replays stored points through touchMove after scaling and draws the whole
                    // path after each one; touchDown is not called, so the path continues from
                    // wherever it last ended.
                    touchMove(cp.x * scale, cp.y * scale);
                    draw(canvas);
                }
            }
        }
    }
}
