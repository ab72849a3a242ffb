/*
 * Holds one stroke packet of a shared drawing board and converts it to and from a compact text
 * form. A packet has a header (type, board id, packet id, next packet id, start and end flags,
 * start and end times). Curve and wipe packets also carry a body with a display offset, frame
 * step, color, width and point list. buildPackData writes the header fields separated by ";", then
 * "!", then the body, and parserPaintPack splits on the same separators in the same field order,
 * so the two methods must change together. Setters return this so calls can be chained, and
 * compareTo orders packets by packId.
 */
package com.xj.talkchatroom.game.board.manager.old_board.bean;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.List;

public class PaintPack implements Comparable<PaintPack> {

    /**
     * Type codes stored in paintType. buildPackData and parserPaintPack test the literals 0 and 1
     * instead of these fields, so changing TYPE_CURVE or TYPE_WIPE alone would not change which
     * packets get a body.
     */
    public static int TYPE_CURVE = 0;
    public static int TYPE_WIPE = 1;
    public static int TYPE_REVERT = 2;
    public static int TYPE_UNDO = 3;
    public static int TYPE_CLEAR = 4;

    //记录显示信息====================
    float displayX;
    float displayY;
    int paintBoardId=0;//笔触所属画板ID
    int packId;//笔触ID
    int nextPackId;//下一个笔触ID
    int strokeStep;//帧序号
    /**
     * Kept as 0/1 ints so buildPackData writes them as single digits; the boolean accessors map 1
     * to true and any other value to false.
     */
    int packStart = 0;//是否包头 1是0否
    int packEnd  =0;//是否集合末尾 1是0否
    long startTime;//开始时间
    long endTime;//结束时间
    //记录显示信息====================

    List<CoordinatePack> coordinates;

    /**
     * headPackId and tailPackId are neither written by buildPackData nor read by parserPaintPack,
     * so they are lost in a text round trip.
     */
    int headPackId;
    int tailPackId;

    int strokeColor;
    float strokeWidth;//画笔宽度
    int paintType = 0;


    /**
     * Masking the four bytes and OR-ing them back gives the same int, so the result is "#" plus
     * eight lowercase hex digits in alpha, red, green, blue order. For example, opaque red
     * 0xFFFF0000 becomes "#ffff0000", which Color.parseColor reads back when parsing.
     */
    private static String getHexString(int color) {
        //转换为16进制颜色字符串
        int value = (0xff000000 & color) | (0xff0000 & color) | (0xff00 & color) | (0xff & color);
        String textColor = String.format("#%08x", value);
        return textColor;
    }

    public boolean isTypeClear() {
        return paintType == TYPE_CLEAR;
    }

    public boolean isTypeCurve() {
        return paintType == TYPE_CURVE;
    }

    public boolean isTypeWipe() {
        return paintType == TYPE_WIPE;
    }

    public boolean isTypeRevert() {
        return paintType == TYPE_REVERT;
    }

    public boolean isTypeUndo() {
        return paintType == TYPE_UNDO;
    }

    public float getDisplayX() {
        return displayX;
    }

    public PaintPack setDisplayX(float displayX) {
        this.displayX = displayX;
        return this;
    }

    /**
     * Same test as isStartPack; both read the packStart flag.
     */
    public boolean getPackStart() {
        return packStart==1;
    }

    public PaintPack setPackStart(boolean packStart) {
        this.packStart = packStart?1:0;
        return this;
    }

    public boolean getPackEnd() {
        return packEnd==1;
    }

    public PaintPack setPackEnd(boolean packEnd) {
        this.packEnd = packEnd?1:0;
        return this;
    }

    public float getDisplayY() {
        return displayY;
    }

    public PaintPack setDisplayY(float displayY) {
        this.displayY = displayY;
        return this;
    }

    public PaintPack setDisplayXY(float displayX, float displayY) {
        this.displayX = displayX;
        this.displayY = displayY;
        return this;
    }

    public int getPaintBoardId() {
        return paintBoardId;
    }

    public PaintPack setPaintBoardId(int paintBoardId) {
        this.paintBoardId = paintBoardId;
        return this;
    }

    public int getPackId() {
        return packId;
    }

    public PaintPack setPackId(int packId) {
        this.packId = packId;
        return this;
    }

    public int getNextPackId() {
        return nextPackId;
    }

    public PaintPack setNextPackId(int nextPackId) {
        this.nextPackId = nextPackId;
        return this;
    }

    public int getStrokeStep() {
        return strokeStep;
    }

    public PaintPack setStrokeStep(int strokeStep) {
        this.strokeStep = strokeStep;
        return this;
    }
    public long getStartTime() {
        return startTime;
    }

    public PaintPack setStartTime(long startTime) {
        this.startTime = startTime;
        return this;
    }

    public long getEndTime() {
        return endTime;
    }

    public PaintPack setEndTime(long endTime) {
        this.endTime = endTime;
        return this;
    }






    /**
     * Returns 0 when no list has been set yet, so callers need no null check.
     */
    public int getCoordinateSize(){
       return coordinates==null?0:coordinates.size();
    }

    /**
     * Returns null both when the list was never created and when it is empty.
     */
    public CoordinatePack getLastCoordinate() {
        if(coordinates==null||coordinates.size()<=0){
            return null;
        }
        return coordinates.get(coordinates.size()-1);
    }

    public List<CoordinatePack> getCoordinates() {
        return coordinates;
    }

    public PaintPack setCoordinates(List<CoordinatePack> coordinates) {
        this.coordinates = coordinates;
        return this;
    }

    public int getStrokeColor() {
        return strokeColor;
    }

    public PaintPack setStrokeColor(int strokeColor) {
        this.strokeColor = strokeColor;
        return this;
    }

    public float getStrokeWidth() {
        return strokeWidth;
    }

    public PaintPack setStrokeWidth(float strokeWidth) {
        this.strokeWidth = strokeWidth;
        return this;
    }

    public int getPaintType() {
        return paintType;
    }

    public PaintPack setPaintType(int paintType) {
        this.paintType = paintType;
        return this;
    }

    public PaintPack addCoordinate(float x,float y){
        return addCoordinate(new CoordinatePack(x,y));
    }

    /**
     * Null points are ignored. The list is created on the first add, so a new packet keeps a null
     * coordinate list until then.
     */
    public PaintPack addCoordinate(CoordinatePack coordinatePack){
        if(coordinatePack==null){
            return this;
        }

        if(coordinates== null){
            coordinates = new ArrayList<>();
        }

        coordinates.add(coordinatePack);
        return this;
    }

    public boolean isStartPack(){
        return packStart ==1;
    }

    public boolean isEndPack(){
        return packEnd ==1;
    }

    public int getHeadPackId() {
        return headPackId;
    }

    public void setHeadPackId(int headPackId) {
        this.headPackId = headPackId;
    }

    public int getTailPackId() {
        return tailPackId;
    }

    public void setTailPackId(int tailPackId) {
        this.tailPackId = tailPackId;
    }


    /**
     * Worked example: type 0, board 2, id 5, next 6, start 1, end 0, times 100 and 200, display
     * 1.0/2.0, step 3, opaque red, width 4.0 and points (1,2),(3,4). This gives
     * "0;2;5;6;1;0;100;200;!1.0;2.0;3;#ffff0000;4.0;1.0,2.0|3.0,4.0;".
     */
    public String buildPackData(  ){
        StringBuilder sb = new StringBuilder();
        sb.append(paintType);
        sb.append(";");
        sb.append(paintBoardId);
        sb.append(";");
        sb.append(packId);
        sb.append(";");
        sb.append(nextPackId);
        sb.append(";");
        sb.append(packStart);
        sb.append(";");
        sb.append(packEnd);
        sb.append(";");
        sb.append(startTime);
        sb.append(";");
        sb.append(endTime);
        sb.append(";");
        // The "!" is written for every type, so the parser can always split the header from the
        // body on it.
        sb.append("!");
        // Only types 0 and 1 (curve and wipe by the constants) carry a body; other types end right
        // after "!".
        if(paintType==0||paintType==1){
            sb.append(displayX);
            sb.append(";");
            sb.append(displayY);
            sb.append(";");
            sb.append(strokeStep);
            sb.append(";");
            sb.append( getHexString(strokeColor));
            sb.append(";");
            sb.append(strokeWidth);
            sb.append(";");
            if(coordinates!=null){
                int count = 0;
                int size= coordinates.size();
                for (int i = 0; i < size; i++) {
                    CoordinatePack cp = coordinates.get(i);
                    if(cp==null){
                        continue;
                    }
                    // The count of written points, not the index i, decides when to add "|", so
                    // skipped null entries leave no empty segment between points.
                    if(count>0){
                        sb.append("|");
                    }
                    count++;
                    sb.append(cp.x);
                    sb.append(",");
                    sb.append(cp.y);
                }
            }
            // Closes the point-list field, which is the sixth body field the parser expects.
            sb.append(";");

        }
        return sb.toString();
    }

    /**
     * Fields are read by position: the header needs at least eight ";" fields and the body at
     * least six, or that part keeps its defaults. Any number or color parse error, or null data,
     * is caught and printed. The method then returns the packet with whatever fields were set
     * before the failure, so callers get an object rather than an exception.
     */
    public static PaintPack parserPaintPack(String data){
        PaintPack paintPack = new PaintPack();
        try {
            String [] packArray = data.split("!");
            if(packArray!=null&&packArray.length>0){
                //解析包头
                if(packArray[0]!=null){
                    String[] info0 = packArray[0].split(";");
                    // The trailing ";" written after endTime leaves an empty last piece that split
                    // drops, so a full header splits into exactly eight fields.
                    if(info0!=null&&info0.length>7){
                        String paintType = info0[0];
                        String paintBoardId = info0[1];
                        String packId = info0[2];
                        String nextPackId = info0[3];
                        String packStart = info0[4];
                        String packEnd = info0[5];
                        String startTime = info0[6];
                        String endTime = info0[7];

                        paintPack.setPaintType(Integer.valueOf(paintType));//笔触类型
                        paintPack.setPaintBoardId(Integer.valueOf(paintBoardId));//笔触所属画板ID
                        paintPack.setPackId(Integer.valueOf(packId));//笔触ID
                        paintPack.setNextPackId(Integer.valueOf(nextPackId));//下一个笔触ID
                        paintPack.setPackStart(Integer.valueOf(packStart)==1?true:false); //是否包头 1是0否
                        paintPack.setPackEnd(Integer.valueOf(packEnd)==1?true:false);//是否集合末尾 1是0否
                        paintPack.setStartTime(Long.valueOf(startTime));//开始时间
                        paintPack.setEndTime(Long.valueOf(endTime));//结束时间
                    }
                }

                // The body is read only after the header has set paintType. If the header was too
                // short, paintType stays 0, and a body after "!" is still read as a curve.
                int paintType = paintPack.getPaintType();

                //曲线以及当前帧的坐标数据
                if(packArray.length>1&&(paintType==1 ||paintType==0)){
                    String[] curverArr = packArray[1].split(";");
                    if(curverArr!=null&&curverArr.length>5){
                        String displayX = curverArr[0];
                        String displayY = curverArr[1];
                        String strokeStep = curverArr[2];
                        String strokeColor = curverArr[3];
                        String strokeWidth = curverArr[4];
                        String coordinatePacks = curverArr[5];
                        paintPack.setDisplayX(Float.valueOf(displayX));
                        paintPack.setDisplayY(Float.valueOf(displayY));
                        paintPack.setStrokeStep(Integer.valueOf(strokeStep));
                        // Reverses getHexString, turning the "#aarrggbb" text back into the int
                        // color.
                        paintPack.setStrokeColor(Color.parseColor(strokeColor));
                        paintPack.setStrokeWidth(Float.valueOf(strokeWidth));
                        if(coordinatePacks!=null){
                            // "|" is escaped because split takes a regular expression. Entries
                            // with fewer than two comma-separated parts are dropped instead of
                            // failing the whole packet.
                            String[] array = coordinatePacks.split("\\|");
                            if(array!=null&&array.length>0){
                                List<CoordinatePack> list =  new ArrayList<>();
                                for (int i = 0; i <  array.length; i++) {
                                    String s = array[i];
                                    String [] splitArray =   s.split(",");
                                    if(splitArray!=null&&splitArray.length>1){
                                        CoordinatePack cp = new CoordinatePack();
                                        cp.x = Float.valueOf(splitArray[0]);
                                        cp.y = Float.valueOf(splitArray[1]);
                                        list.add(cp);
                                    }
                                }
                                paintPack.setCoordinates(list);
                            }

                        }

                    }
                }


            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return paintPack;
    }

    @Override
    public String toString() {
        return "PaintPack{" +
                "displayX=" + displayX +
                ", displayY=" + displayY +
                ", paintBoardId='" + paintBoardId + '\'' +
                ", packId=" + packId +
                ", nextPackId=" + nextPackId +
                ", strokeStep=" + strokeStep +
                ", packStart=" + packStart +
                ", packEnd=" + packEnd +
                ", startTime=" + startTime +
                ", endTime=" + endTime +
                ", coordinates=" + coordinates +
                ", headPackId=" + headPackId +
                ", tailPackId=" + tailPackId +
                ", strokeColor=" + strokeColor +
                ", strokeWidth=" + strokeWidth +
                ", paintType=" + paintType +
                '}';
    }

    @Override
    public int compareTo(PaintPack o) {
        // Subtracting ids sorts packets in ascending packId order, for example 3 before 7, because
        // 3-7 is negative.
        return this.packId-o.packId;
    }
}
