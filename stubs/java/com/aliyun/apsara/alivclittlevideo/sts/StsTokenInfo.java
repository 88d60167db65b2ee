// Stand-in for the short-video module's STS credentials bean.
package com.aliyun.apsara.alivclittlevideo.sts;

public class StsTokenInfo {
}
