#!/bin/sh
# Installs and starts what the build and the tests call: aapt (R.java and the resource apk), the
# framework-res.apk it links against, unzip (explodes the AARs), and MariaDB, which backs App
# Engine's rdbms (Cloud SQL) service (user appengine, database game; see appengine-host.properties).
set -e
if ! command -v aapt >/dev/null 2>&1 || ! command -v unzip >/dev/null 2>&1 \
   || [ ! -f /usr/share/android-framework-res/framework-res.apk ] || ! command -v mariadb >/dev/null 2>&1; then
  export DEBIAN_FRONTEND=noninteractive
  apt-get update -qq
  apt-get install -y -qq aapt android-framework-res unzip mariadb-server >/dev/null
fi
if ! mariadb -e 'select 1' >/dev/null 2>&1; then
  service mariadb start >/dev/null
fi
mariadb -e "CREATE DATABASE IF NOT EXISTS game;
  CREATE USER IF NOT EXISTS 'appengine'@'localhost' IDENTIFIED BY 'appengine';
  CREATE USER IF NOT EXISTS 'appengine'@'127.0.0.1' IDENTIFIED BY 'appengine';
  GRANT ALL ON *.* TO 'appengine'@'localhost';
  GRANT ALL ON *.* TO 'appengine'@'127.0.0.1';"
