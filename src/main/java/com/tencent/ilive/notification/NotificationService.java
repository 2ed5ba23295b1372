package com.tencent.ilive.notification;

public class NotificationService {
}
