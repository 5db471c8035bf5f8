#!/usr/bin/env bash
# Installs mariadb-server from Debian's packages when it is missing, starts it on loopback, creates
# the databases and the user that src/main/resources/db.properties names, and loads the schema.
# Safe to run again. Needs root (or sudo).
set -euo pipefail
cd "$(dirname "$0")/.."
sudo=""
[ "$(id -u)" = 0 ] || sudo=sudo

if ! command -v mariadbd >/dev/null; then
	$sudo apt-get update -q
	DEBIAN_FRONTEND=noninteractive $sudo apt-get install -y -q mariadb-server
fi

if ! $sudo mariadb-admin ping >/dev/null 2>&1; then
	$sudo install -d -o mysql -g mysql /run/mysqld
	$sudo setsid mariadbd --user=mysql --bind-address=127.0.0.1 >/tmp/mariadb.log 2>&1 </dev/null &
	for _ in $(seq 60); do
		$sudo mariadb-admin ping >/dev/null 2>&1 && break
		sleep 1
	done
	$sudo mariadb-admin ping >/dev/null || { cat /tmp/mariadb.log; exit 1; }
fi

$sudo mariadb <<'SQL'
CREATE DATABASE IF NOT EXISTS bozhu;
CREATE DATABASE IF NOT EXISTS library_record;
CREATE USER IF NOT EXISTS 'bozhu'@'localhost' IDENTIFIED BY 'bozhu';
GRANT ALL ON bozhu.* TO 'bozhu'@'localhost';
GRANT ALL ON library_record.* TO 'bozhu'@'localhost';
SQL
$sudo mariadb bozhu < src/main/resources/schema.sql
echo "MariaDB is up on 127.0.0.1:3306 with databases bozhu and library_record"
