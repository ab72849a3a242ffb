/*
 * Builds a fixed directory tree under a root path, creating any missing directory and recording
 * each absolute path. temp, media, svga, skin and spine sit directly under the root, and video,
 * audio and pic sit under media. Two data-file paths inside temp are resolved, and any file
 * already there is deleted, so each setup starts without them. init feeds the public static name
 * fields to setupDirs, so changes to those fields affect only paths built afterwards. Every getter
 * except getCacheDirName reads state set by setupDirs.
 */
package com.demo.base.utils;

import java.io.File;

public class CachePaths {
    public static String svgaDirName="svga";
    public static  String skinDirName="skin";
    public static  String spineDirName="spine2D";
    public static  String tempDirName="temp";
    public static  String mediaDirName="media";
    public static  String videoDirName="video";
    public static  String audioDirName="audio";
    public static  String picDirName="pic";
    public static  String uploadDirName="upload";
    public static   String videoDataFileName="data.h264";
    public static   String audioDataFileName="data.aac";
    private int outWidth=960;
    private int outHeight=540;
    private String rootDir;
    private String tempDir;
    private String mediaDir;
    private String svgaDir;
    private String skinDir;
    private String spineDir;
    private String videoDir;
    private String audioDir;
    private String picDir;
    private String videoDataFile;
    private String audioDataFile;
    /**
     * Created in setupDirs, so getCacheSizeText throws NullPointerException if called before
     * setup.
     */
    private SnowflakeIdWorker sizeCounter;
    /**
     * Order matters here: mediaDir must be assigned before the video, audio and pic lines, which
     * build on it, and tempDir must be assigned before the two data files. The svgaDir, skinDir
     * and spineDir parameters shadow the fields, which are reached only through this.
     */
    public void setupDirs(String rootDir,String tempDirName,
                          String mediaDirName,String videoDirName, String audioDirName, String picDirName,
                          String videoDataFileName,String audioDataFileName,
                          String svgaDir,String skinDir,String spineDir
                          ){

        this.rootDir=ensureDir(rootDir,null);//根目录
        this.tempDir=ensureDir(rootDir,tempDirName);//临时目录
        this.mediaDir=ensureDir(rootDir,mediaDirName);//媒体临时根目录
        this.svgaDir=ensureDir(rootDir,svgaDir);//svgaDir临时根目录
        this.skinDir=ensureDir(rootDir,skinDir);//skinDir临时根目录
        this.spineDir=ensureDir(rootDir,spineDir);//spineDir临时根目录

        this.videoDir=ensureDir(mediaDir,videoDirName);//视频临时目录
        this.audioDir=ensureDir(mediaDir,audioDirName);//音频临时目录
        this.picDir=ensureDir(mediaDir,picDirName);//图片临时目录


        this.videoDataFile=ensureFreshFile(tempDir,videoDataFileName);//视频临时数据文件
        this.audioDataFile=ensureFreshFile(tempDir,audioDataFileName);//音频临时数据文件

        sizeCounter=new SnowflakeIdWorker();

    }
    public void init(String rootDir){
        setupDirs(rootDir,tempDirName,mediaDirName,videoDirName,audioDirName,picDirName,
                videoDataFileName,audioDataFileName,svgaDirName,skinDirName,spineDirName);
    }
    /**
     * A null path means the parent itself. The absolute path is returned whether or not mkdirs
     * succeeds.
     */
    private String ensureDir(String parent,String path){
        File dir;

        if(path!=null){
            dir=new File(parent,path);
        }else{
            dir=new File(parent);
        }
        //目录不存在时创建
        if(!dir.exists()){
            dir.mkdirs();
        }
        return dir.getAbsolutePath();
    }
    /**
     * Only deletes an existing file. It does not create a new one, so the returned path points to
     * nothing until a writer creates it.
     */
    private String ensureFreshFile(String parent,String fileName){
        File dir;

        if(fileName!=null){
            dir=new File(parent,fileName);
        }else{
            dir=new File(parent);
        }
        //删除旧文件
        if(dir.exists()){
            dir.delete();
        }
        return dir.getAbsolutePath();
    }

    /**
     * Converts the next value from sizeCounter to decimal text.
     */
    public String getCacheSizeText() {
        return "" + sizeCounter.nextId();
    }
    /** Name of the directory that holds files prepared for upload. */
    public String getCacheDirName() {
        return uploadDirName;
    }

    /** rootDir/name; the directory is not created here. */
    public String getCachePath(String name) {
        return new File(rootDir, name).getAbsolutePath();
    }

    public String getSvgaDir() {
        return svgaDir;
    }


    /**
     * Resolves picDir/wall/fileName, or picDir/wall when fileName is null. Neither the wall
     * directory nor the file is created here.
     */
    public String getWallPath(String fileName) {
        File wallRootDir=new File(picDir,"wall");
        File wallFile;
        if(fileName!=null){
          wallFile=new File(wallRootDir,fileName);
        }else{
            wallFile=wallRootDir;
        }

        return wallFile.getAbsolutePath();
    }
}
